package callback;

public final class ErrorCallbacks {

    /** Told of a failure. */
    public interface Listener {
        void onError(Exception error);
    }

    /** Posts a failure to its listener on another thread. */
    public static final class Poster {
        public final Listener listener;

        public Poster(Listener listener) {
            this.listener = listener;
        }
    }
}
