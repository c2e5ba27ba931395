package media;

import okhttp3.MediaType;

/** OkHttp's media type parser: ContentType.Companion.parse("application/json; charset=utf-8"). */
public final class ContentType {
    public static final MediaType.Companion Companion = MediaType.Companion;
}
