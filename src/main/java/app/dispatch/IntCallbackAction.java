/*
 * Dispatch action that casts its argument to Target and calls setMode with the stored int value
 * and session.
 */
package app.dispatch;

import core.Dispatch;

public final class IntCallbackAction implements Dispatch.Action {
    public final Target.Session callback;
    public final int value;

    public IntCallbackAction(int value, long flags, Target.Session callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void invoke(Object t) {
        ((Target) t).setMode(value, (Target.Session) callback);
    }
}
