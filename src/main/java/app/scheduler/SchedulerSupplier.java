/*
 * Returns the main-Looper HandlerScheduler held by MainScheduler.MainSchedulerHolder on each call.
 */
package app.scheduler;

import java.util.concurrent.Callable;

public final class SchedulerSupplier implements Callable {
    @Override
    public final Object call() {
        return MainScheduler.MainSchedulerHolder.INSTANCE;
    }
}
