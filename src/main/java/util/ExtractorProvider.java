package util;

/** Sends player events to listeners. */
public final class ExtractorProvider {

    /** One event, given to each listener in turn. */
    public interface Listener {
        void invoke(Object listener);
    }
}
