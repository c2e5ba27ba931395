package android.app.wallpaper;

/**
 * An Android 16 type that Robolectric 4.18's WallpaperManager shadow names in its signatures; SDK 35
 * lacks it and the SDK 36 jar needs Java 21, so without this name WallpaperManager cannot load.
 */
public final class WallpaperDescription {
}
