package core;

import android.os.Build;

public final class Version {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
