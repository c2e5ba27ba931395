package androidx.core.view.accessibility;

import android.os.Message;

/** Static helper: marks a message asynchronous, so it is not held back by a sync barrier. */
public final class ufeddu628u640u642_2 {

    public static void ﺯﺵتﻝ(Message message) {
        message.setAsynchronous(true);
    }
}
