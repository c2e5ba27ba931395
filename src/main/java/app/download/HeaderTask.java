package app.download;

/**
 * The answer of an http request, on the main thread. Mode 1 hands on the body as a String; mode 0
 * reads only the head and hands on a String[] {content type, content length}. Callers override
 * onResult/onError, or onSuccess/onFailure, which those hand on to.
 */
public abstract class HeaderTask<T> {
    public final int mode;

    public HeaderTask(int mode) {
        this.mode = mode;
    }

    public void onResult(int code, Object body) {
        onSuccess(code, body);
    }

    public void onError(Exception e) {
        onFailure(e);
    }

    public void onSuccess(int code, Object body) {
    }

    public void onFailure(Exception e) {
    }
}
