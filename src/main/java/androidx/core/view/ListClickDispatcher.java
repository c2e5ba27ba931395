package androidx.core.view;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.dradadex.app.DownActivity;
import com.dradadex.xk.activity.tools.DictionaryActivity;
import com.dradadex.xk.activity.tools.DictionaryPreparedListener;
import com.dradadex.xk.activity.tools.DictionaryResponseCallback;
import com.dradadex.xk.activity.tools.MediaCompletionListener;
import com.dradadex.xk.activity.tools.VideoWallpaperTwoActivity;
import com.dradadex.xk.adapter.DictionaryAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.movie.activity.MovieDetailsActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.download.FileUtils;

/** List clicks, the branch picked by the kind given at construction. */
public final class ListClickDispatcher implements BaseAdapter.OnItemClick, DictionaryAdapter.OnQueryListener {
    public final int kind;
    public final Object owner;

    public ListClickDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, HashMap<String, Object> item, int position) {
        Context context = view.getContext();
        switch (kind) {
            case 18:
                // A video wallpaper category opens its list, titled with the category name.
                context.startActivity(new Intent(context, VideoWallpaperTwoActivity.class)
                        .putExtra("bt", String.valueOf(item.get("name")))
                        .putExtra("id", String.valueOf(item.get("id"))));
                return;
            case 19: {
                // A long press downloads the video into the app's video folder, then shows the
                // download list. The name holds the date and time, to the millisecond.
                String name = "Video-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".mp4";
                Aria.download(context).load(String.valueOf(item.get("real_url"))).ignoreCheckPermissions()
                        .ignoreFilePathOccupy().setExtendField("视频")
                        .setFilePath(FileUtils.getExternalStoragePath() + "/"
                                + context.getString(R.string.app_name) + "/视频/" + name).create();
                context.startActivity(new Intent(context, DownActivity.class));
                return;
            }
            default:
                // 25: a search result opens the movie's details.
                context.startActivity(new Intent(context, MovieDetailsActivity.class)
                        .putExtra("image", String.valueOf(item.get("vod_pic")))
                        .putExtra("name", String.valueOf(item.get("vod_name")))
                        .putExtra("content", String.valueOf(item.get("vod_content")))
                        .putExtra("remarks", String.valueOf(item.get("vod_remarks")))
                        .putExtra("pubdate", String.valueOf(item.get("vod_pubdate")))
                        .putExtra("playurl", String.valueOf(item.get("vod_play_url"))));
        }
    }

    /** 9: plays the pronunciation at the position of the dictionary entry. */
    @Override
    public void playVoice(int position) {
        DictionaryResponseCallback callback = (DictionaryResponseCallback) owner;
        DictionaryActivity activity = callback.owner.this$0;
        MediaPlayer player = DictionaryActivity.getPlayer(activity);
        try {
            // Reset first: setDataSource is only allowed on an idle player.
            player.reset();
            player.setDataSource(String.valueOf(((HashMap) DictionaryActivity.getVoices(activity).get(position)).get("voices")));
            player.prepareAsync();
            player.setOnPreparedListener(new DictionaryPreparedListener(callback));
            player.setOnCompletionListener(new MediaCompletionListener());
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }
}
