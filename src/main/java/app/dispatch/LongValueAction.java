/*
 * Dispatch action that casts its argument to Target and calls seekTo with the stored session, the
 * int value and the timestamp, in that order.
 */
package app.dispatch;

import core.Dispatch;

public final class LongValueAction implements Dispatch.Action {
    public final Target.Session callback;
    public final int value;
    public final long timestamp;

    public LongValueAction(Target.Session callback, int value, long timestamp, long flags) {
        this.callback = callback;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void invoke(Object t) {
        ((Target) t).seekTo((Target.Session) callback, value, timestamp);
    }
}
