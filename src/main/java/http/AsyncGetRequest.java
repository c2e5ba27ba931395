package http;

import app.download.HeaderTask;

/**
 * A GET request: field requestUrl is the url (copied to url when sent), header(name, value) adds a
 * header, call() hands back the request itself and enqueue(task) makes the call, whose answer goes
 * to task.
 */
public class AsyncGetRequest extends HttpRequest {
    public String requestUrl;

    public AsyncGetRequest header(String name, String value) {
        addHeader(name, value);
        return this;
    }

    public AsyncGetRequest call() {
        return this;
    }

    public void enqueue(HeaderTask task) {
        url = requestUrl;
        build().enqueue(task);
    }
}
