package androidx.core.view.accessibility;

import android.os.Message;

/** Static helper: marks a message asynchronous, so it is not held back by a sync barrier. */
public final class AsyncMessages {

    public static void markAsynchronous(Message message) {
        message.setAsynchronous(true);
    }
}
