package app.reactive;

import java.util.concurrent.TimeUnit;

import app.bundle.BundleCreator;
import app.disposable.Cancellable;

/** Runs work on some thread, directly or through a worker that can be disposed as a whole. */
public abstract class TaskScheduler {

    public abstract Cancellable scheduleDirect(BundleCreator.Task task, TimeUnit unit);

    public abstract TaskWorker createWorker();

    public abstract static class TaskWorker implements Cancellable {
        public abstract Cancellable schedule(Runnable runnable, TimeUnit unit);
    }
}
