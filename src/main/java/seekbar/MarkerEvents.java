package seekbar;

public final class MarkerEvents {

    /** Told when the seek bar's value marker has finished opening (commit) or closing (cancel). */
    public interface CommitListener {
        void onCommit();

        void onCancel();
    }
}
