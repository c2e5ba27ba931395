package com.dradadex.xk.activity.tools;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;

import app.download.AppUtils;
import toast.ToastUtils;

/**
 * Builds the hidden picture off the main thread: each pixel gets the alpha and grey that show the
 * surface picture on a white background and the inner picture on a black one. Progress goes to
 * the screen's bar; the saved file is scanned and announced by MediaScanListener2.
 */
public final class HiddenPictureThread extends Thread {
    public static int STATE = 0;
    public final PictureHideActivity this$0;
    private final Bitmap surface;
    private final Bitmap inner;

    public HiddenPictureThread(PictureHideActivity activity, Bitmap surface, Bitmap inner) {
        this.this$0 = activity;
        this.surface = surface;
        this.inner = Bitmap.createScaledBitmap(inner, surface.getWidth(), surface.getHeight(), true);
    }

    @Override
    public void run() {
        int w = surface.getWidth();
        int h = surface.getHeight();
        int[] top = new int[w];
        int[] bottom = new int[w];
        int[] out = new int[w];
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            surface.getPixels(top, 0, w, 0, y, w, 1);
            inner.getPixels(bottom, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                // Surface grey is lifted to 128..255 and inner grey lowered to 0..127, so inner <= surface.
                int s = 128 + grey(top[x]) / 2;
                int i = grey(bottom[x]) / 2;
                int a = 255 - s + i;
                int g = a == 0 ? 0 : Math.min(255, i * 255 / a);
                out[x] = Color.argb(a, g, g, g);
            }
            result.setPixels(out, 0, w, 0, y, w, 1);
            if (y % 32 == 0) this$0.runOnUiThread(new ProgressUpdateRunnable(this, (float) y / h));
        }
        this$0.runOnUiThread(new ProgressUpdateRunnable(this, 1f));
        String path = ToolScreens.save(this$0, result, "Hide");
        this$0.runOnUiThread(() -> this$0.binding.image.setImageBitmap(result));
        if (path == null) {
            this$0.runOnUiThread(() -> {
                AppUtils.loadingDialog.dismiss();
                ToastUtils.showWarning(this$0, "保存失败").show();
            });
            return;
        }
        MediaScannerConnection.scanFile(this$0, new String[]{path}, null, new MediaScanListener2(this, path, 1));
    }

    private static int grey(int color) {
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
    }
}
