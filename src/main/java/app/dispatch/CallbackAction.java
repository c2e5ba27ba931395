/*
 * Dispatch action that reports to a Target with its stored session: kind 0 calls onLoaded, and
 * every other kind calls onError.
 */
package app.dispatch;

import core.Dispatch;

public final class CallbackAction implements Dispatch.Action {
    public final int kind;
    public final Target.Session callback;

    public CallbackAction(Target.Session callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void invoke(Object t) {
        switch (kind) {
            case 0: ((Target) t).onLoaded((Target.Session) callback); return;
            default: ((Target) t).onError((Target.Session) callback); return;
        }
    }
}
