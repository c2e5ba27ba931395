package net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.download.HeaderTask;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Sends a JsonRequest; the answer reaches the HeaderTask on the main thread, as with http.HttpCall. */
public class RequestCall {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final JsonRequest request;

    public RequestCall(JsonRequest request) {
        this.request = request;
    }

    public void execute(HeaderTask task) {
        Request r;
        try {
            r = request.build();
        } catch (RuntimeException e) {
            MAIN.post(() -> task.onError(e));
            return;
        }
        CLIENT.newCall(r).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> task.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response res = response) {
                    Object body = task.mode == 0
                            ? new String[]{res.header("Content-Type", ""), res.header("Content-Length", "-1")}
                            : res.body().string();
                    int code = res.code();
                    MAIN.post(() -> task.onResult(code, body));
                } catch (IOException e) {
                    MAIN.post(() -> task.onError(e));
                }
            }
        });
    }
}
