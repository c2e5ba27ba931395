package http;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A form POST: the params are sent as the url-encoded body, or with files as a multipart body.
 * Values given by addParam are encoded here; a params map set whole (a parse line's template, whose
 * link the callers encode) goes out as it is.
 */
public class HttpPostRequest extends HttpRequest {
    public final ArrayList<FilePart> parts = new ArrayList<>();
    private final LinkedHashMap<String, String> plain = new LinkedHashMap<>();

    @Override
    public HttpRequest addParam(String name, String value) {
        plain.put(name, value);
        return this;
    }

    @Override
    public HttpCall build() {
        if (url == null || okhttp3.HttpUrl.parse(url) == null) {
            return new HttpCall(new IllegalArgumentException("not an http url: " + url));
        }
        RequestBody body;
        if (parts.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> p : params.entrySet()) {
                    form.addEncoded(p.getKey(), String.valueOf(p.getValue()));
                }
            }
            for (Map.Entry<String, String> p : plain.entrySet()) {
                form.add(p.getKey(), String.valueOf(p.getValue()));
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> p : params.entrySet()) {
                    multipart.addFormDataPart(p.getKey(), String.valueOf(p.getValue()));
                }
            }
            for (Map.Entry<String, String> p : plain.entrySet()) {
                multipart.addFormDataPart(p.getKey(), String.valueOf(p.getValue()));
            }
            for (FilePart part : parts) {
                multipart.addFormDataPart(part.name, part.file.getName(), RequestBody.create(part.file, null));
            }
            body = multipart.build();
        }
        return new HttpCall(request().url(url).post(body).build());
    }

    public HttpCall post() {
        return build();
    }

    /** A file sent under the given part name. */
    public static class FilePart {
        public final String name;
        public final File file;

        public FilePart(String name, File file) {
            this.name = name;
            this.file = file;
        }
    }
}
