/*
 * Serves as one click listener class for many screens: the index fixed at construction picks a
 * static handler, and the untyped target is cast to that screen's type, so a mismatched pair
 * throws ClassCastException on click. Every case except 2 simply forwards the target and clicked
 * view. Case 2 queues a video download itself and then opens the download list screen.
 */
package com.dradadex.xk.activity.tools;

import android.content.Intent;
import android.view.View;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.dradadex.app.DownActivity;
import com.dradadex.xk.fragment.OneFragment;
import com.dradadex.xk.fragment.ThreeFragment;
import com.dradadex.xk.music.activity.MusicActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.download.FileUtils;

// Shared click listener; the index selects which screen handles the click.
public final class ToolClickHandler implements View.OnClickListener {
    public final int index;
    /**
     * Held as Object because its real type depends on index; see the casts in onClick.
     */
    public final Object target;

    public ToolClickHandler(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Rc4Activity.onActionClick((Rc4Activity) this.target, view);
                return;
            case 1:
                SearchToolActivity.onNavigationClick((SearchToolActivity) this.target, view);
                return;
            case 2:
                ShortVideoWebParseTarget listener = (ShortVideoWebParseTarget) this.target;
                // getClass() makes a null target fail here before the download is queued.
                listener.getClass();
                // The name holds the date and the 24-hour time to the millisecond, e.g.
                // Video-2024-01-01-14-05-09-123.mp4, so each download gets its own name.
                String fileName = "Video-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".mp4";
                ShortVideoWebActivity activity = listener.activity;
                // The download is queued through Aria with the page's video URL, skipping Aria's
                // permission check and its check for an already occupied file path, and the same
                // URL is kept in the extend field.
                Aria.download(activity.context)
                        .load(ShortVideoWebActivity.getVideoUrl(activity))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(ShortVideoWebActivity.getVideoUrl(activity))
                        .setFilePath(FileUtils.getExternalStoragePath() + "/" + activity.getString(R.string.app_name) + "/无水印视频/" + fileName)
                        .create();
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                return;
            case 3:
                SimulateLiuHaiPingActivity.onShowFloatClick((SimulateLiuHaiPingActivity) this.target, view);
                return;
            case 4:
                SpecialActivity.onActionClick((SpecialActivity) this.target, view);
                return;
            case 5:
                TranslationActivity.onActionClick((TranslationActivity) this.target, view);
                return;
            case 6:
                VideoWallpaperActivity.invokeBackClick((VideoWallpaperActivity) this.target, view);
                return;
            case 7:
                VideoWallpaperOneActivity.invokeBackClick((VideoWallpaperOneActivity) this.target, view);
                return;
            case 8:
                WallpaperSearchActivity.handleSearchClick((WallpaperSearchActivity) this.target, view);
                return;
            case 9:
                OneFragment.shareApp((OneFragment) this.target, view);
                return;
            case 10:
                ThreeFragment.shareContent((ThreeFragment) this.target, view);
                return;
            // Index 11 and any unlisted value, negative included, fall to MusicActivity.
            default:
                MusicActivity.onActionClick((MusicActivity) this.target, view);
                return;
        }
    }
}
