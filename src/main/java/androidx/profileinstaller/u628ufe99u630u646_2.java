package androidx.profileinstaller;

import android.content.Context;

import androidx.constraintlayout.helper.widget.ufeddu628u640u642_2;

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
        ufeddu628u640u642_2.saveWallpaper(ﺹﻅﻍز, true);
    }
}
