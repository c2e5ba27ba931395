package http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.download.HeaderTask;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** One prepared request; its answer reaches the HeaderTask on the main thread. */
public class HttpCall {
    public static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request request;
    private final RuntimeException invalid;

    public HttpCall(Request request) {
        this.request = request;
        this.invalid = null;
    }

    /** A request that could not be made, such as one to a malformed url: it ends in onError. */
    public HttpCall(RuntimeException invalid) {
        this.request = null;
        this.invalid = invalid;
    }

    public void enqueue(HeaderTask task) {
        if (invalid != null) {
            MAIN.post(() -> task.onError(invalid));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> task.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    Object body;
                    if (task.mode == 0) {
                        body = new String[] {r.header("Content-Type", ""), r.header("Content-Length", "-1")};
                    } else {
                        body = r.body().string();
                    }
                    int code = r.code();
                    MAIN.post(() -> task.onResult(code, body));
                } catch (IOException e) {
                    MAIN.post(() -> task.onError(e));
                }
            }
        });
    }

    public void execute(HeaderTask task) {
        enqueue(task);
    }

    public void send(HeaderTask task) {
        enqueue(task);
    }
}
