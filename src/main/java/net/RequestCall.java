package net;

import app.download.HeaderTask;
import http.HttpCall;

/** Sends a JsonRequest through http.HttpCall; the answer reaches the HeaderTask on the main thread. */
public class RequestCall {
    private final JsonRequest request;

    public RequestCall(JsonRequest request) {
        this.request = request;
    }

    public void execute(HeaderTask task) {
        HttpCall call;
        try {
            call = new HttpCall(request.build());
        } catch (RuntimeException e) {
            call = new HttpCall(e);
        }
        call.enqueue(task);
    }
}
