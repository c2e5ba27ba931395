/*
 * Dispatch action that casts its argument to Target and calls setEnabled with the stored session
 * and flag.
 */
package app.dispatch;

import core.Dispatch;

public final class BoolAction implements Dispatch.Action {
    public final Target.Session callback;
    public final boolean flag;

    public BoolAction(Target.Session callback, boolean flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object t) {
        ((Target) t).setEnabled((Target.Session) callback, flag);
    }
}
