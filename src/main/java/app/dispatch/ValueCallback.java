/*
 * Reports a first rendered frame. The constructor keeps an event time and a value, and invoke
 * hands both to the session's onRenderedFirstFrame.
 */
package app.dispatch;

import app.util.ExtractorProvider;

public final class ValueCallback implements ExtractorProvider.Event {
    public final Object value;
    public final PlaybackAnalyticsListener.EventTime callback;

    public ValueCallback(PlaybackAnalyticsListener.EventTime callback, Object value, long time) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void invoke(Object session) {
        ((PlaybackAnalyticsListener) session).onRenderedFirstFrame(callback, value);
    }
}
