package kotlinx.coroutines.internal;

/** RC4: the same call encrypts and decrypts. */
public final class Rc4 {
    /** An activity kept for a float that is shown from another context; none is kept by default. */
    public static java.lang.ref.WeakReference<android.app.Activity> floatActivity;

    private Rc4() {
    }

    public static byte[] crypt(String key, byte[] data) {
        byte[] k = key.getBytes();
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (k[i % k.length] & 0xFF)) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int n = 0, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xFF]);
        }
        return out;
    }
}
