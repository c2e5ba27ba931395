package app.download;

/**
 * Runs shell commands as root through `su -c`. Without a working su every check is false and
 * commands do nothing.
 */
public final class RootShell {

    /** True when `su` runs and reports uid 0. */
    public static boolean isRooted() {
        try {
            Process p = new ProcessBuilder("su", "-c", "id").redirectErrorStream(true).start();
            byte[] out = p.getInputStream().readAllBytes();
            return p.waitFor() == 0 && new String(out).contains("uid=0");
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isRoot() {
        return isRooted();
    }

    public static boolean isRootAvailable() {
        return isRooted();
    }

    /** Runs cmd as root and waits for it; true when it exits with 0. */
    public static boolean exec(String cmd) {
        try {
            Process p = new ProcessBuilder("su", "-c", cmd).redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            return p.waitFor() == 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean execRootCommand(String cmd) {
        return exec(cmd);
    }
}
