package com.dradadex.xk.activity.tools;

import app.download.HeaderTask;

/** The search request of WallpaperSearchActivity; a long press downloads a wallpaper from this$0. */
public abstract class WallpaperSearchTask extends HeaderTask {
    public final WallpaperSearchActivity this$0;

    public WallpaperSearchTask(WallpaperSearchActivity this$0) {
        super(1);
        this.this$0 = this$0;
    }
}
