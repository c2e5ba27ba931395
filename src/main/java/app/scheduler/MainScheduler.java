/*
 * Exposes one shared TaskScheduler bound to the main Looper, built during class initialization
 * from SchedulerSupplier, which returns the lazily created MainSchedulerHolder instance.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import app.exceptions.ExceptionUtils;
import app.reactive.TaskScheduler;

public final class MainScheduler {

    public static final TaskScheduler main;

    static {
        SchedulerSupplier supplier = new SchedulerSupplier();
        TaskScheduler scheduler;
        try {
            scheduler = (TaskScheduler) supplier.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable th) {
            // A null result or any failure goes through ExceptionUtils.propagate and is thrown out
            // of the static initializer.
            throw ExceptionUtils.propagate(th);
        }
        main = scheduler;
    }

    public static final class MainSchedulerHolder {
        public static final HandlerScheduler INSTANCE = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
