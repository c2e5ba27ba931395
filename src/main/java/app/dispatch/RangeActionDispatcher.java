package app.dispatch;

import listeners.ListenerSet;

/** Passes the captured event time with one int and two long values to a listener. */
public final class RangeActionDispatcher implements ListenerSet.Event {
    /**
     * All values are final and fixed at construction, so each invoke passes the same event time,
     * index and range to its listener.
     */
    public final PlayerEventListener.EventTime owner;
    public final int index;
    public final long start;
    public final long end;

    public RangeActionDispatcher(PlayerEventListener.EventTime owner, int index, long start, long end) {
        this.owner = owner;
        this.index = index;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void invoke(Object o) {
        PlayerEventListener.EventTime eventTime = this.owner;
        ((PlayerEventListener) o).onRangeReported(eventTime, index, start, end);
    }
}
