package broadcast;

/** Sends an event to every listener. */
public final class ListenerBroadcaster {

    public interface Event {
        void invoke(Object listener);
    }
}
