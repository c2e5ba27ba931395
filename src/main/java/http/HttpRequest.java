package http;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** A GET request: url, headers and query params; each of its builder names makes the call. */
public class HttpRequest {
    public String url;
    public HashMap<String, String> headers = new HashMap<>();
    public HashMap<String, String> params;

    public HttpRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HttpRequest setHeader(String name, String value) {
        return addHeader(name, value);
    }

    public HttpRequest addParam(String name, String value) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(name, value);
        return this;
    }

    Request.Builder request() {
        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                builder.header(h.getKey(), String.valueOf(h.getValue()));
            }
        }
        return builder;
    }

    public HttpCall build() {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            return new HttpCall(new IllegalArgumentException("not an http url: " + url));
        }
        HttpUrl.Builder address = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                address.addQueryParameter(p.getKey(), String.valueOf(p.getValue()));
            }
        }
        return new HttpCall(request().url(address.build()).get().build());
    }

    public HttpCall execute() {
        return build();
    }

    public HttpCall newCall() {
        return build();
    }

    public HttpCall send() {
        return build();
    }

    public HttpCall getTask() {
        return build();
    }

    public HttpCall create() {
        return build();
    }

    public HttpCall get() {
        return build();
    }
}
