/*
 * Wraps a play-when-ready change as an event. The constructor stores a position, an event time and
 * a flag, and invoke passes all three to the session, which it casts to PlaybackAnalyticsListener.
 */
package app.dispatch;

import app.util.ExtractorProvider;

public final class BooleanCallback implements ExtractorProvider.Event {
    public final int position;
    public final PlaybackAnalyticsListener.EventTime callback;
    public final boolean enabled;

    public BooleanCallback(int position, PlaybackAnalyticsListener.EventTime callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
        this.position = position;
    }

    @Override
    public void invoke(Object session) {
        ((PlaybackAnalyticsListener) session).onPlayWhenReadyChanged(position, callback, enabled);
    }
}
