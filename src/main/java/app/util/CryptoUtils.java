package app.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads the remote config: Base64 text of the UTF-8 JSON, encrypted with AES (ECB, PKCS5 padding)
 * under the app's config key.
 */
public final class CryptoUtils {
    private static final byte[] KEY = "dradadex.config!".getBytes(StandardCharsets.UTF_8);

    private CryptoUtils() {
    }

    /** Throws UnsupportedEncodingException when the text is not a config encrypted this way. */
    public static String decrypt(String text) throws UnsupportedEncodingException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw e;
        } catch (Exception e) {
            throw new UnsupportedEncodingException("unreadable config: " + e.getMessage());
        }
    }
}
