package http;

import java.util.HashMap;

import okhttp3.MediaType;

/** The parts of a request with a raw body: url, query params, headers, body and its media type. */
public class RequestData {
    public String url;
    public HashMap<String, String> params;
    public HashMap<String, String> headers;
    public String body;
    public MediaType mediaType;
}
