package util;

/** Listeners that are told of events one after another. */
public final class ListenerGroup {

    /** An event told to one listener. */
    public interface Event {
        void invoke(Object listener);
    }

    /** Run for each listener after a round of events, with the events of that round. */
    public interface IterationCallback {
        void handleEvent(Object listener, EventFlags flags);
    }
}
