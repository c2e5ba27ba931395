package helper;

import java.io.UnsupportedEncodingException;

import app.util.CryptoUtils;

public final class JsonHelper {

    /** The config JSON inside the server's encrypted text (app.util.CryptoUtils.decrypt). */
    public static String parse(String text) throws UnsupportedEncodingException {
        return CryptoUtils.decrypt(text);
    }
}
