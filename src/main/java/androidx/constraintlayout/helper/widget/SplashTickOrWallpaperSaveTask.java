package androidx.constraintlayout.helper.widget;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import com.app.htrjk20261998.R;
import com.dradadex.app.StartActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.download.AppUtils;
import app.download.FileUtils;

/** Work run later, the branch picked by the kind given at construction. */
public final class SplashTickOrWallpaperSaveTask implements Runnable {
    public final int kind;
    public final Object owner;

    public SplashTickOrWallpaperSaveTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 11) {
            // One second of the splash countdown, on the main thread.
            StartActivity.onTimerTick((StartActivity) owner);
        } else {
            // 12: off the main thread, saves the home screen wallpaper.
            saveWallpaper((Context) owner, false);
        }
    }

    /**
     * Saves the home screen (or lock screen) wallpaper as a PNG in the app's picture folder, then
     * closes the loading dialog and tells where it went. Runs off the main thread.
     */
    public static void saveWallpaper(Context context, boolean lock) {
        String path = null;
        try {
            WallpaperManager manager = WallpaperManager.getInstance(context);
            Bitmap bitmap = null;
            // The lock screen has its own file only when it shows another picture than home.
            ParcelFileDescriptor file = Build.VERSION.SDK_INT >= 24
                    ? manager.getWallpaperFile(lock ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM) : null;
            if (file != null) {
                bitmap = BitmapFactory.decodeStream(new ParcelFileDescriptor.AutoCloseInputStream(file));
            } else {
                Drawable drawable = manager.getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                }
            }
            path = AppUtils.saveBitmap(bitmap, "/" + context.getString(R.string.app_name) + "/图片/",
                    "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String saved = path;
        new Handler(Looper.getMainLooper()).post(() -> {
            AppUtils.loadingDialog.dismiss();
            Toast.makeText(context, saved == null ? "提取失败"
                    : "已保存到：" + AppUtils.substringBetween(saved, FileUtils.getExternalStoragePath(), ""), Toast.LENGTH_SHORT).show();
        });
    }
}
