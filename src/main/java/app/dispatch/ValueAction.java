/*
 * Dispatch action that casts its argument to Target and calls setIndex with the stored session and
 * int value.
 */
package app.dispatch;

import core.Dispatch;
import media.SessionDescriptor;

public final class ValueAction implements Dispatch.Action {
    public final Target.Session callback;
    public final int value;

    public ValueAction(Target.Session callback, SessionDescriptor context, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void invoke(Object t) {
        ((Target) t).setIndex(callback, value);
    }
}
