package androidx.profileinstaller;

import android.content.Context;

import androidx.constraintlayout.helper.widget.SplashTickOrWallpaperSaveTask;

/** Off the main thread, saves the lock screen wallpaper. */
public final class SaveLockWallpaperTask implements Runnable {
    public final Context context;
    public final int kind;

    public SaveLockWallpaperTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        SplashTickOrWallpaperSaveTask.saveWallpaper(context, true);
    }
}
