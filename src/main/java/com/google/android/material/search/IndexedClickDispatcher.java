/*
 * Routes a click to one of thirty actions, chosen by an integer fixed at construction and applied
 * to a target object also fixed then. Most branches cast the target to a screen class and pass it,
 * with the clicked view, to a static method of that class. Branch 9 queues a video download
 * through Aria and shows a snackbar. Branch 22 reads a selection from an activity held by a task
 * object and hands it back to that activity. Each branch casts the target to its own type, so the
 * index and the target must agree.
 */
package com.google.android.material.search;

import android.view.View;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.dradadex.app.AtlasActivity;
import com.dradadex.app.BrowserActivity;
import com.dradadex.app.BuyerWeifareActivity;
import com.dradadex.app.GameDetailsActivity;
import com.dradadex.app.MusicKgActivity;
import com.dradadex.app.SearchActivity;
import com.dradadex.app.ShortVideoActivity;
import com.dradadex.app.TaskActivity;
import com.dradadex.app.VideoParseActivity;
import com.dradadex.xk.activity.tools.AbbreviationActivity;
import com.dradadex.xk.activity.tools.Base64Activity;
import com.dradadex.xk.activity.tools.DateCalculatorActivity;
import com.dradadex.xk.activity.tools.DebugActivity;
import com.dradadex.xk.activity.tools.ExtractAudioActivity;
import com.dradadex.xk.activity.tools.FontSizeActivity;
import com.dradadex.xk.activity.tools.GameSearchActivity;
import com.dradadex.xk.activity.tools.LedActivity;
import com.dradadex.xk.activity.tools.LiveListActivity;
import com.dradadex.xk.activity.tools.MorseActivity;
import com.dradadex.xk.activity.tools.MusicNeteaseActivity;
import com.dradadex.xk.activity.tools.MusicNeteaseSongTask;
import com.dradadex.xk.activity.tools.PictureColorActivity;
import com.dradadex.xk.activity.tools.PictureCompressActivity;
import com.dradadex.xk.activity.tools.PictureGreyActivity;
import com.dradadex.xk.activity.tools.PictureTextActivity;
import com.dradadex.xk.activity.tools.PictureUrlActivity;
import com.dradadex.xk.activity.tools.PictureWaterActivity;
import com.dradadex.xk.activity.tools.QqPrivilegeActivity;
import com.dradadex.xk.databinding.ActivityShortVideoBinding;
import com.dradadex.app.ShortVideoCallback2;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.dradadex.app.ShortVideoPostParseScreen;
import app.download.FileUtils;

/**
 * Both fields are final and set only in the constructor, so one instance always performs the same
 * action; another action needs a new instance with another index.
 */
public final class IndexedClickDispatcher implements View.OnClickListener {
    /**
     * Read once per click; only the values 0 to 28 have their own branch.
     */
    public final int index;
    /**
     * Typed as Object so one field can hold any of the targets; its real type must match what the
     * branch for the index expects, or the cast throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SearchView) obj).hide();
                return;
            case 1:
                com.google.android.material.sidesheet.CancelableSideSheetDialog.onTouchOutside((com.google.android.material.sidesheet.CancelableSideSheetDialog) obj, view);
                return;
            case 2:
                AtlasActivity.onBackClick((AtlasActivity) obj, view);
                return;
            case 3:
                BrowserActivity.onShowSwitchClick((BrowserActivity) obj, view);
                return;
            case 4:
                BuyerWeifareActivity.onBackClick((BuyerWeifareActivity) obj, view);
                return;
            case 5:
                GameDetailsActivity.toggleFavorite((GameDetailsActivity) obj, view);
                return;
            case 6:
                MusicKgActivity.onViewClick((MusicKgActivity) obj, view);
                return;
            case 7:
                SearchActivity.onViewClick((SearchActivity) obj, view);
                return;
            case 8:
                ShortVideoActivity.handlePasteClick((ShortVideoActivity) obj, view);
                return;
            case 9:
                // The callback's owner gives the download screen, and that screen's activity
                // supplies the context, URL, app name and binding used below.
                ShortVideoCallback2 shortVideoCallback2 = (ShortVideoCallback2) obj;
                ShortVideoPostParseScreen shortVideoDownloadAction = shortVideoCallback2.owner;
                // Aria.download returns a DownloadReceiver bound to the activity's context, and
                // the task is built from it in the chained call below.
                DownloadReceiver downloadReceiver = Aria.download(shortVideoDownloadAction.activity.context);
                // The chained task loads the activity's current video URL, skips Aria's permission
                // check and its check for a file already at the path, and tags the task with the
                // extend field 视频; create() then submits it.
                ShortVideoActivity shortVideoActivity = shortVideoDownloadAction.activity;
                // The file name carries the date and the time down to the millisecond. A download
                // queued on 2024-03-01 at 14:05:09.123 is saved as
                // Video-2024-03-01-14-05-09-123.mp4 under the app-name folder.
                downloadReceiver.load(ShortVideoActivity.getCurrentVideoUrl(shortVideoActivity)).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField("视频").setFilePath(FileUtils.getExternalStoragePath() + "/" + shortVideoActivity.getString(R.string.app_name) + "/视频/Video-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".mp4").create();
                // The snackbar attaches to the root of the activity's view binding, and its
                // duration of 0 is Snackbar.LENGTH_LONG.
                Snackbar snackbar = Snackbar.make(((ActivityShortVideoBinding) shortVideoActivity.binding).getRoot(), "已添加到下载列表", 0);
                // The action labelled 前往 is handled by a listener built with index 13 and the same
                // callback object, not with the activity.
                snackbar.setAction("前往", new com.google.android.material.datepicker.OpenDownloadListClickListener(13, shortVideoCallback2));
                snackbar.show();
                return;
            case 10:
                TaskActivity.onViewClick((TaskActivity) obj, view);
                return;
            case 11:
                VideoParseActivity.onProportionClick((VideoParseActivity) obj, view);
                return;
            case 12:
                AbbreviationActivity.onViewClick((AbbreviationActivity) obj, view);
                return;
            case 13:
                Base64Activity.onViewClick((Base64Activity) obj, view);
                return;
            case 14:
                DateCalculatorActivity.onViewClick((DateCalculatorActivity) obj, view);
                return;
            case 15:
                DebugActivity.onViewClick((DebugActivity) obj, view);
                return;
            case 16:
                ExtractAudioActivity.onViewClick((ExtractAudioActivity) obj, view);
                return;
            case 17:
                FontSizeActivity.resetFontScale((FontSizeActivity) obj, view);
                return;
            case 18:
                GameSearchActivity.onViewClick((GameSearchActivity) obj, view);
                return;
            case 19:
                LedActivity.onBackClick((LedActivity) obj, view);
                return;
            case 20:
                LiveListActivity.onBackClick((LiveListActivity) obj, view);
                return;
            case 21:
                MorseActivity.onViewClick((MorseActivity) obj, view);
                return;
            case 22:
                // Here the target is a MusicNeteaseSongTask, not an activity; its activity field
                // both supplies the selection and receives it in handleSelection, and the clicked
                // view is not used.
                MusicNeteaseActivity musicNeteaseActivity = ((MusicNeteaseSongTask) obj).activity;
                MusicNeteaseActivity.handleSelection(musicNeteaseActivity, MusicNeteaseActivity.getSelection(musicNeteaseActivity));
                return;
            case 23:
                PictureColorActivity.onViewClick((PictureColorActivity) obj, view);
                return;
            case 24:
                PictureCompressActivity.onViewClick((PictureCompressActivity) obj, view);
                return;
            case 25:
                PictureGreyActivity.onViewClick((PictureGreyActivity) obj, view);
                return;
            case 26:
                PictureTextActivity.onViewClick((PictureTextActivity) obj, view);
                return;
            case 27:
                PictureUrlActivity.onBackClicked((PictureUrlActivity) obj, view);
                return;
            case 28:
                PictureWaterActivity.onViewClick((PictureWaterActivity) obj, view);
                return;
            // Reached for index 29 and for any value outside 0 to 28, including negatives, so any
            // such index runs this branch and throws ClassCastException unless the target is a
            // QqPrivilegeActivity.
            default:
                QqPrivilegeActivity.onViewClick((QqPrivilegeActivity) obj, view);
                return;
        }
    }

    /**
     * Takes the index first and the target second; nothing is checked here, so a mismatched pair
     * only shows when the view is clicked.
     */
    public IndexedClickDispatcher(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
