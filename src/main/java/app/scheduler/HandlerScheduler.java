/*
 * Adapts an Android Handler to the TaskScheduler API by wrapping each task in a ScheduledRunnable
 * and posting it as a Message whose callback is that runnable. scheduleDirect posts straight to
 * the handler, while createWorker returns a HandlerWorker that tags its messages with itself so
 * its dispose can drop them all at once. Each returned ScheduledRunnable cancels only its own
 * pending post, and an exception thrown by a task goes to ErrorHooks.onError instead of reaching
 * the Looper.
 */
package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import app.bundle.BundleCreator;
import app.disposable.Cancellable;
import app.internal.EmptyCancellable;
import app.plugins.ErrorHooks;
import app.reactive.TaskScheduler;

public final class HandlerScheduler extends TaskScheduler {
    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
        // async is always true for instances built here, so every message they post is passed to
        // markAsynchronous.
        this.async = true;
    }

    @Override
    @SuppressLint("NewApi")
    public final Cancellable scheduleDirect(BundleCreator.Task task, TimeUnit unit) {
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, task);

        Message message = Message.obtain(handler, scheduled);
        if (async) {
            androidx.core.view.accessibility.AsyncMessages.markAsynchronous(message);
        }
        // unit.toMillis(0) is 0 for every unit, so the message is queued with no delay.
        handler.sendMessageDelayed(message, unit.toMillis(0));
        return scheduled;
    }


    @Override
    public final TaskScheduler.TaskWorker createWorker() {
        return new HandlerWorker(handler, async);
    }


    public static final class HandlerWorker extends TaskScheduler.TaskWorker {
        public final Handler handler;
        public final boolean async;

        /**
         * volatile so that a dispose on one thread is seen by a schedule call on another, which
         * checks the flag both before and after posting.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public final void dispose() {
            disposed = true;
            // Removes every pending message whose obj is this worker, which schedule sets on each
            // message it posts.
            handler.removeCallbacksAndMessages(this);
        }


        @SuppressLint("NewApi")
        @Override
        public final Cancellable schedule(Runnable runnable, TimeUnit unit) {
            if (runnable == null) {
                throw new NullPointerException("run == null");
            }
            if (unit == null) {
                throw new NullPointerException("unit == null");
            }

            if (disposed) {
                return EmptyCancellable.INSTANCE;
            }
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, runnable);

            Message message = Message.obtain(handler, scheduled);
            // Tagging the message with the worker lets dispose remove these messages as a group;
            // messages from scheduleDirect carry no such tag.
            message.obj = this;
            if (async) {
                androidx.core.view.accessibility.AsyncMessages.markAsynchronous(message);
            }
            handler.sendMessageDelayed(message, unit.toMillis(0));
            // Re-check the disposed state after posting and undo the post if needed.
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return EmptyCancellable.INSTANCE;
            }
            return scheduled;
        }


    }

    public static final class ScheduledRunnable implements Runnable, Cancellable {
        public final Handler handler;
        public final Runnable runnable;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public final void dispose() {
            handler.removeCallbacks(this);
        }

        @Override
        public final void run() {
            try {
                runnable.run();
            } catch (Throwable t) {
                ErrorHooks.onError(t);
            }
        }

    }
}
