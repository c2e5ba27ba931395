package toast;

import android.content.Context;
import android.widget.Toast;

/** A short toast, to be shown by the caller. */
public final class ShortToast {
    private ShortToast() {
    }

    public static Toast make(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
