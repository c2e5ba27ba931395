package session;

/** The state of a session that others watch. */
public final class SessionState {

    /** Told when the state changes. */
    public interface Observer {
        void onChanged();
    }
}
