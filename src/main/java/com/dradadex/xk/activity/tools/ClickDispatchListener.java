/*
 * Routes a click to one of thirteen behaviours chosen by an integer selector fixed at
 * construction, casting the stored target to the type that selector expects. Most cases pass the
 * target and the clicked view to a static handler on another class. Case 3 copies a video URL to
 * the clipboard and shows a short toast, and case 11 shows a toast itself. Any selector outside
 * 0–12 treats the target as a Context and opens DownActivity. The selector and target must match
 * when the listener is built, because a wrong pairing only fails with a ClassCastException when
 * the view is clicked.
 */
package com.dradadex.xk.activity.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dradadex.app.DownActivity;
import com.dradadex.xk.databinding.FragmentGameListBinding;
import com.dradadex.xk.fragment.GameListFragment;
import com.dradadex.xk.movie.activity.MovieDetailsActivity;
import com.dradadex.xk.music.activity.MissingFeatureClickTarget;
import com.dradadex.xk.music.adapter.MusicPlayListAdapter;

public final class ClickDispatchListener implements View.OnClickListener {
    // Chooses which target type and handler receive the click.
    public final int selector;
    /**
     * Its type depends on the selector: a ShortVideoWebParseTarget for 3, a
     * FragmentGameListBinding for 9, a MissingFeatureClickTarget for 11, any Context for the
     * default branch, and the named activity or adapter otherwise.
     */
    public final Object target;

    public ClickDispatchListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Example: new ClickDispatchListener(7, wallpaperActivity) reaches case 7 and calls
        // VideoWallpaperActivity.invokeSetWallpaper, while a selector of 13 or -1 falls through to
        // the default launch.
        switch (selector) {
            case 0:
                Rc4Activity.onRc4Click((Rc4Activity) target, v);
                break;
            case 1:
                ScreenActivity.onScreenClick((ScreenActivity) target, v);
                break;
            case 2:
                ShortVideoWebActivity.startParse((ShortVideoWebActivity) target, v);
                break;
            case 3: {
                // The URL is read from the activity held in the callback's this$0 field, not from
                // the clicked view.
                ShortVideoWebParseTarget callback = (ShortVideoWebParseTarget) target;

                // Any exception thrown while copying is printed and swallowed, so the success
                // toast is skipped and the click shows nothing.
                try {
                    ((ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", ShortVideoWebActivity.getVideoUrl(callback.this$0)));
                    toast.ShortToast.make(v.getContext(), "复制成功").show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 4:
                SimulateLiuHaiPingActivity.onRequestPermissionClick((SimulateLiuHaiPingActivity) target, v);
                break;
            case 5:
                ToolsActivity.onToolsClick((ToolsActivity) target, v);
                break;
            case 6:
                VideoActivity.onBackClick((VideoActivity) target, v);
                break;
            case 7:
                VideoWallpaperActivity.invokeSetWallpaper((VideoWallpaperActivity) target, v);
                break;
            case 8:
                WallpaperSearchActivity.handleBackClick((WallpaperSearchActivity) target, v);
                break;
            case 9:
                GameListFragment.onGameListClick((FragmentGameListBinding) target, v);
                break;
            case 10:
                MovieDetailsActivity.forwardBackClick((MovieDetailsActivity) target, v);
                break;
            case 11:
                // The clicked view is ignored here, and the toast's context comes from the
                // target's this$0 field.
                Toast.makeText(((MissingFeatureClickTarget) target).this$0.context, "技术不到位", Toast.LENGTH_SHORT).show();
                break;
            case 12:
                MusicPlayListAdapter.onNewGoClick((MusicPlayListAdapter) target, v);
                break;
            default:
                // The target must be a Context in this branch, and it is passed to
                // LaunchHelpers.startScreen with DownActivity as the destination.
                android.support.v4.media.LaunchHelpers.startScreen((Context) target, DownActivity.class);
        }
    }
}
