package testing;

import org.robolectric.shadows.ShadowEnvironment;

/** What a device has and Robolectric leaves out: a shared storage volume. */
public final class Device {
    private Device() {
    }

    public static void withStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
    }
}
