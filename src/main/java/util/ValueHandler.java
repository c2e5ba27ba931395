package util;

/** Takes a value that is let go. */
public interface ValueHandler<V> {
    void accept(V value);
}
