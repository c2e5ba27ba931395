package loader;

/** Loads media data in the background. */
public final class Loader {

    /** Told when a load fails. */
    public interface Listener {
        void onError(Exception error);
    }
}
