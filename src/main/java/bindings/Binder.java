package bindings;

/** Marks a callback that is bound to a list. */
public interface Binder {
}
