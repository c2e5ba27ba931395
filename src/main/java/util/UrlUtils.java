package util;

/** URL decoding in UTF-8 (UrlEncoder). */
public final class UrlUtils {
    public static String decode(String s) {
        return UrlEncoder.decode(s);
    }
}
