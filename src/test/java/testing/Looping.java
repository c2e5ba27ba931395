package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until a condition holds: answers arrive from OkHttp's and timers' threads. Its clock
 * moves on as time passes, so delayed posts and animations (pull-to-refresh, load-more) run too.
 */
public final class Looping {
    private Looping() {
    }

    public static void until(BooleanSupplier done) throws InterruptedException {
        until(done, 5000);
    }

    public static void until(BooleanSupplier done, long millis) throws InterruptedException {
        if (!waitFor(done, millis)) {
            throw new AssertionError("timed out");
        }
    }

    /** Whether the condition came to hold within the time. */
    public static boolean waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }
}
