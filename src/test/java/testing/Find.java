package testing;

import android.view.View;
import android.view.ViewGroup;

/** Finding a view by its type in a screen or dialog. */
public final class Find {
    private Find() {
    }

    /** The first view of the type under view (itself included), or null. */
    public static View first(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
