package source;

/** Gives its value when asked. */
public interface ValueSource {
    Object value();

    /** Told a value. */
    interface Callback {
        void onResult(Object value);
    }
}
