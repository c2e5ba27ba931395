package androidx.profileinstaller;

import android.content.Context;

import androidx.constraintlayout.helper.widget.SplashTickOrWallpaperSaveTask;

/** Off the main thread, saves the lock screen wallpaper. */
public final class u628ufe99u630u646_2 implements Runnable {
    public final Context ﺹﻅﻍز;
    public final int غﻝزث;

    public u628ufe99u630u646_2(Context context, int kind) {
        this.ﺹﻅﻍز = context;
        this.غﻝزث = kind;
    }

    @Override
    public void run() {
        SplashTickOrWallpaperSaveTask.saveWallpaper(ﺹﻅﻍز, true);
    }
}
