/*
 * Dispatch action that casts its argument to Target and, by kind, either releases it (kind 0) or
 * attaches the stored session (any other kind).
 */
package app.dispatch;

import core.Dispatch;

public final class ActionInvoker implements Dispatch.Action {
    public final int kind;
    public final Target.Session target;

    public ActionInvoker(Target.Session target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object t) {
        switch (kind) {
            case 0: ((Target) t).release(); return;
            default: ((Target) t).attachSession((Target.Session) target); return;
        }
    }
}
