package core;

/** Sends events to listeners. */
public final class Dispatch {

    /** One event, given to each listener in turn. */
    public interface Action {
        void invoke(Object listener);
    }
}
