package app.plugins;

public final class ErrorHooks {

    /** An error thrown by scheduled work goes to the thread's uncaught-exception handler. */
    public static void onError(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
