/*
 * Dispatch action that updates a Target in three steps: showTitle with the stored session and
 * text, then hideLoading, then notifyChanged.
 */
package app.dispatch;

import core.Dispatch;

public final class TextAction implements Dispatch.Action {
    public final Target.Session callback;
    public final String text;

    public TextAction(Target.Session callback, String text, long startTime, long duration) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final void invoke(Object t) {
        Target target = (Target) t;
        target.showTitle((Target.Session) callback, text);
        target.hideLoading();
        // Notification comes last, after both the title and the loading state have changed.
        target.notifyChanged();
    }
}
