package url;

public final class UrlCallbacks {

    /** Told of an address found. */
    public interface Listener {
        void onUrl(String url);
    }

    /** Posts an address to its listener on another thread. */
    public static final class Poster {
        public final Listener listener;

        public Poster(Listener listener) {
            this.listener = listener;
        }
    }
}
