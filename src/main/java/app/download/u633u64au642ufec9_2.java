package app.download;

/** Size text under the name that its callers use. */
public final class u633u64au642ufec9_2 {
    private u633u64au642ufec9_2() {
    }

    public static String بﺙذن(long bytes) {
        return AppUtils.formatFileSize(bytes);
    }
}
