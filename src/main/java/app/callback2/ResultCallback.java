/*
 * Abstract response handler: parse turns a RawResponse into a T, onResult receives a status with
 * that T, and onError receives an Exception.
 */
package app.callback2;

import net.RawResponse;

public abstract class ResultCallback<T> {
    static {
        new ResultCallback<Object>() {
            @Override public void onResult(int status, Object t) {}
            @Override public void onError(Exception e) {}
            @Override public Object parse(RawResponse raw) { return null; }
        };
    }

    public abstract void onResult(int status, T t);

    public abstract void onError(Exception e);

    public abstract T parse(RawResponse raw);
}
