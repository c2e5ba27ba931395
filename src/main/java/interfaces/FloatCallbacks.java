package interfaces;

import android.view.MotionEvent;
import android.view.View;

/** Told of a floating window's life: each step does nothing unless overridden. */
public interface FloatCallbacks {
    default void createdResult(boolean success, String message, View view) {
    }

    default void show(View view) {
    }

    default void hide(View view) {
    }

    default void dismiss() {
    }

    default void touchEvent(View view, MotionEvent event) {
    }

    default void drag(View view, MotionEvent event) {
    }

    default void dragEnd(View view) {
    }
}
