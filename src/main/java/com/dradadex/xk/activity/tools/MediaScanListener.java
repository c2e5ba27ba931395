/*
 * Receives the end of a MediaScannerConnection scan and passes the stored path, the scanned path
 * and the resulting Uri to a static handler on the activity given at construction.
 */
package com.dradadex.xk.activity.tools;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dradadex.xk.base.BaseActivity;

// Forwards a finished media scan to the activity selected by kind.
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;
    public final BaseActivity activity;
    public final String path;

    public MediaScanListener(BaseActivity activity, String path, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        // Kind 0 needs a PictureGreyActivity and any other kind a PictureWaterActivity; a
        // mismatched activity throws ClassCastException inside the scanner callback.
        switch (this.kind) {
            case 0:
                PictureGreyActivity.onImageScanned((PictureGreyActivity) this.activity, this.path, scannedPath, uri);
                return;
            default:
                PictureWaterActivity.onImageScanned((PictureWaterActivity) this.activity, this.path, scannedPath, uri);
                return;
        }
    }
}
