package listener;

import android.media.MediaPlayer;
import android.view.View;

import com.app.htrjk20261998.R;
import com.dradadex.xk.activity.tools.MusicQqActivity;
import com.dradadex.xk.activity.tools.MusicQqSongTask;
import com.dradadex.xk.databinding.ActivityMusicQqBinding;

/**
 * Play button of the QQ music screen (kind 6): pauses or resumes the player, stops or restarts the
 * progress updates, and shows the icon of what the next tap does.
 */
public final class SelectorClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final MediaPlayer player;

    public SelectorClickListener(int kind, Object owner, MediaPlayer player) {
        this.kind = kind;
        this.owner = owner;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        MusicQqActivity activity = ((MusicQqSongTask) owner).this$0;
        ActivityMusicQqBinding binding = (ActivityMusicQqBinding) activity.binding;
        if (player.isPlaying()) {
            player.pause();
            MusicQqActivity.getHandler(activity).removeCallbacks(MusicQqActivity.getProgressRunnable(activity));
            binding.play.setImageResource(R.drawable.twotone_play_arrow_24);
        } else {
            player.start();
            MusicQqActivity.getHandler(activity).post(MusicQqActivity.getProgressRunnable(activity));
            binding.play.setImageResource(R.drawable.twotone_pause_24);
        }
    }
}
