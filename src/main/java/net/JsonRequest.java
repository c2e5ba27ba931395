package net;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A POST whose body is the given text (e.g. JSON) of the given media type. */
public class JsonRequest {
    public final String url;
    public final HashMap<String, String> params;
    public final HashMap<String, String> headers;
    public final String body;
    public final MediaType mediaType;

    public JsonRequest(String url, HashMap<String, String> params, HashMap<String, String> headers, String body, MediaType mediaType) {
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.body = body;
        this.mediaType = mediaType;
    }

    /** The OkHttp request; throws IllegalArgumentException for a url that is not http(s). */
    Request build() {
        HttpUrl.Builder address = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> p : params.entrySet()) address.addQueryParameter(p.getKey(), p.getValue());
        }
        Request.Builder builder = new Request.Builder().url(address.build()).post(RequestBody.create(body == null ? "" : body, mediaType));
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) builder.header(h.getKey(), String.valueOf(h.getValue()));
        }
        return builder.build();
    }
}
