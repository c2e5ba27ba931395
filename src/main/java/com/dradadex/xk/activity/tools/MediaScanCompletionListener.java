/*
 * Takes the media scanner's completion callback and passes it, with the path stored at
 * construction, to one activity's onMediaScanned. A selector of 0 picks ExtractAudioActivity, 1
 * picks PictureColorMakeActivity, and any other value picks PictureSketchActivity.
 */
package com.dradadex.xk.activity.tools;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dradadex.xk.base.BaseActivity;

public final class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    // Chooses which activity type is notified of the finished scan.
    public final int selector;
    public final BaseActivity activity;
    public final String path;

    public MediaScanCompletionListener(BaseActivity activity, String path, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (selector) {
            case 0:
                ExtractAudioActivity.onMediaScanned((ExtractAudioActivity) activity, this.path, path, uri);
                break;
            case 1:
                PictureColorMakeActivity.onMediaScanned((PictureColorMakeActivity) activity, this.path, path, uri);
                break;
            default:
                PictureSketchActivity.onMediaScanned((PictureSketchActivity) activity, this.path, path, uri);
        }
    }
}
