package http;

import java.util.Map;

import okhttp3.FormBody;

/** A form POST: the params are sent as the url-encoded body. */
public class HttpPostRequest extends HttpRequest {
    @Override
    public HttpCall build() {
        if (url == null || okhttp3.HttpUrl.parse(url) == null) {
            return new HttpCall(new IllegalArgumentException("not an http url: " + url));
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                form.add(p.getKey(), String.valueOf(p.getValue()));
            }
        }
        return new HttpCall(request().url(url).post(form.build()).build());
    }

    public HttpCall post() {
        return build();
    }
}
