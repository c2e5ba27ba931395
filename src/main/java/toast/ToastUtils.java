package toast;

import android.content.Context;
import android.widget.Toast;

/** Short toasts; the kind names (warning, success...) all show the plain text. Callers show() it. */
public class ToastUtils {

    public static Toast makeText(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast showMessage(Context context, CharSequence text) {
        return makeText(context, text);
    }

    public static Toast showWarning(Context context, CharSequence text) {
        return makeText(context, text);
    }

    public static Toast showSuccess(Context context, CharSequence text) {
        return makeText(context, text);
    }

    public static Toast warning(Context context, CharSequence text) {
        return makeText(context, text);
    }

    public static Toast success(Context context, CharSequence text) {
        return makeText(context, text);
    }
}
