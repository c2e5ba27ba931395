package app.util;

import android.os.Build;

public final class Platform {
    public static final int SDK_VERSION = Build.VERSION.SDK_INT;
}
