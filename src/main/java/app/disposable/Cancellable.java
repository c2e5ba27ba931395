package app.disposable;

/** Scheduled work that can be called off. */
public interface Cancellable {
    void dispose();
}
