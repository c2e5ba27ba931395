package com.dradadex.app;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dradadex.xk.activity.tools.PictureBlurActivity;
import com.dradadex.xk.base.BaseActivity;

/**
 * Receives the media scanner's completion callback for a saved file. It forwards the scanned path
 * and URI, together with the stored file name, to a static handler on the activity that started
 * the scan. Mode 0 targets the buyer welfare screen, and any other mode targets the picture blur
 * screen.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int mode;

    public final BaseActivity activity;
    /**
     * Passed to the handler alongside the path the scanner reports, so the handler has both names.
     */
    public final String reallyName;

    public ScanCompletedListener(BaseActivity baseActivity, String str, int i) {
        this.mode = i;
        this.activity = baseActivity;
        this.reallyName = str;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public void onScanCompleted(String str, Uri uri) {
        switch (mode) {
            case 0:
                BuyerWeifareActivity.scanFileAndNotify((BuyerWeifareActivity) activity, reallyName, str, uri);
                break;
            default:
                PictureBlurActivity.onBlurScanCompleted((PictureBlurActivity) activity, reallyName, str, uri);
                break;
        }
    }
}
