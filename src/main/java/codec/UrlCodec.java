package codec;

/** URL encoding in UTF-8 (util.UrlEncoder). */
public final class UrlCodec {
    public static String encode(String s) {
        return util.UrlEncoder.encode(s);
    }
}
