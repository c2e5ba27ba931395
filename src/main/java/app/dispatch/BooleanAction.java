/*
 * Dispatch action that picks a step by kind: kind 0 clears the Target and then shows the list with
 * the stored session and flag, and any other kind hides the list.
 */
package app.dispatch;

import core.Dispatch;

public final class BooleanAction implements Dispatch.Action {
    public final int kind;
    public final Target.Session callback;
    public final boolean flag;

    public BooleanAction(int kind, Target.Session callback, boolean flag) {
        this.kind = kind;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object t) {
        switch (kind) {
            // Clearing runs before showList, so the list is shown on an emptied target.
            case 0: { Target target = (Target) t; target.clear(); target.showList(callback, flag); return; }
            default: ((Target) t).hideList(callback, flag); return;
        }
    }
}
