package testing;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import app.download.RootShell;

/**
 * The device's root shell: rooted or not as a test says, keeping the commands it is given. The tests
 * run on a host where `su` works, so the real shell would run the tools' commands (reboot …) here.
 */
@Implements(RootShell.class)
public class DeviceShell {
    public static boolean rooted;
    public static final List<String> commands = new ArrayList<>();

    @Implementation
    protected static boolean isRooted() {
        return rooted;
    }

    @Implementation
    protected static boolean exec(String cmd) {
        commands.add(cmd);
        return rooted;
    }

    @Resetter
    public static void reset() {
        rooted = false;
        commands.clear();
    }
}
