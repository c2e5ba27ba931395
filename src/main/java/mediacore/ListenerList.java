package mediacore;

/** A player's listeners; an Event is sent to each of them. */
public final class ListenerList {

    public interface Event {
        void invoke(Object listener);
    }
}
