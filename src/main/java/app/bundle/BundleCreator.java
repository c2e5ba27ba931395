package app.bundle;

public final class BundleCreator {

    /** A piece of work handed to a scheduler. */
    public interface Task extends Runnable {
    }
}
