package app.util;

/** Sends playback analytics events to listeners. */
public final class ExtractorProvider {

    /** One event, given to each listener in turn. */
    public interface Event {
        void invoke(Object listener);
    }
}
