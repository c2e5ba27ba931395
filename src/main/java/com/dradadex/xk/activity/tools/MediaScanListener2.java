/*
 * Reacts to a finished media scan. Index 0 passes the stored path and the scanner's reported path
 * and URI to IconSearchActivity. Any other index broadcasts a scan-file intent for the URI, closes
 * the loading dialog and queues a follow-up task on the picture activity's UI thread.
 */
package com.dradadex.xk.activity.tools;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.download.AppUtils;

public final class MediaScanListener2 implements MediaScannerConnection.OnScanCompletedListener {
    public final int caseIndex;
    public final Object target;
    /**
     * The path given at construction, kept apart from the scannedPath that the scanner reports.
     */
    public final String path;

    public MediaScanListener2(Object target, String path, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        switch (caseIndex) {
            case 0 -> IconSearchActivity.handleScanCompleted((IconSearchActivity) target, path, scannedPath, uri);
            default -> {
                // Other indexes expect the target to be HiddenPictureThread, with the activity
                // reached through this$0.
                HiddenPictureThread ownerThread = (HiddenPictureThread) target;
                int state = HiddenPictureThread.STATE;
                Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScannerIntent.setData(uri);
                PictureHideActivity mContext = ownerThread.this$0;
                mContext.context.sendBroadcast(mediaScannerIntent);
                AppUtils.loadingDialog.dismiss();
                // runOnUiThread queues the follow-up on the main thread, and the follow-up gets
                // the stored path rather than scannedPath.
                mContext.runOnUiThread(new androidx.core.content.res.MainThreadTask(7, ownerThread, path));
            }
        }
    }
}
