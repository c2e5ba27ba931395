package app.dispatch;

import android.util.SparseArray;

/** Collects the times of a player's events in one round. */
public class EventCollector {
    public final SparseArray<PlayerEventListener.EventTime> eventTimes = new SparseArray<>();
}
