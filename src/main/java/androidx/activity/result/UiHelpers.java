package androidx.activity.result;

import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.util.HashMap;

/** Small helpers shared by many screens. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** Whether the item's value of the key reads as the expected text. */
    public static boolean valueEquals(HashMap item, String key, String expected) {
        return String.valueOf(item.get(key)).equals(expected);
    }

    /** Animates the visibility changes that follow under the root. */
    public static void animateChanges(ViewGroup root) {
        TransitionManager.beginDelayedTransition(root, new AutoTransition());
    }
}
