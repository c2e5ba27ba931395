package dispatch;

/** Sends an event to every listener. */
public final class EventDispatcher {

    public interface Event {
        void invoke(Object listener);
    }
}
