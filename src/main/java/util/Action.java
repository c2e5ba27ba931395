package util;

/** Does something with a value. */
public interface Action {
    void accept(Object value);
}
