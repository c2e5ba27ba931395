package testing;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** What a device has and Robolectric leaves out: a shared storage volume, with free space (Aria checks it). */
public final class Device {
    private Device() {
    }

    public static void withStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
    }
}
