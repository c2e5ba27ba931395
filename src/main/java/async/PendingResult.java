package async;

/** A result that may have failed: error() is the failure, or null. */
public class PendingResult {
    private final Exception error;

    public PendingResult(Exception error) {
        this.error = error;
    }

    public Exception error() {
        return error;
    }

    /** Told of a failure. */
    public interface Callback {
        void onError(Exception error);
    }
}
