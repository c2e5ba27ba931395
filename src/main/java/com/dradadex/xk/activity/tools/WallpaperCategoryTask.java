package com.dradadex.xk.activity.tools;

import app.download.HeaderTask;

/** The category request of WallpaperOneActivity; a category click opens its wallpapers from owner. */
public abstract class WallpaperCategoryTask extends HeaderTask {
    public final WallpaperOneActivity owner;

    public WallpaperCategoryTask(WallpaperOneActivity owner) {
        super(1);
        this.owner = owner;
    }
}
