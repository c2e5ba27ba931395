package u634u638ufee9ufe8f;

import android.content.Context;
import android.widget.Toast;

/** A short toast, to be shown by the caller. */
public final class ufeddu628u640u642_2 {
    private ufeddu628u640u642_2() {
    }

    public static Toast ﺵﺱﻭع(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
