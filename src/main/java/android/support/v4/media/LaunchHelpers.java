package android.support.v4.media;

import android.content.Context;
import android.content.Intent;

/** Small helpers shared by many screens. */
public final class LaunchHelpers {
    private LaunchHelpers() {
    }

    public static void startScreen(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen));
    }

    /** The parse address: the interface followed by the page url. */
    public static String parseAddress(String api, String url) {
        return api + url;
    }

    /** The y of a point at the given angle and distance from a centre at y. */
    public static double pointY(double angle, double distance, float centerY) {
        return centerY + Math.sin(angle) * distance;
    }
}
