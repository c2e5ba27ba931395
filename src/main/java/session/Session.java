package session;

/** A session held while something uses it. */
public final class Session {

    /** A hold on a session, given back with release(). */
    public interface Callback {
        void release();
    }
}
