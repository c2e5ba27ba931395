package toast;

import android.content.Context;
import android.widget.Toast;

/** Short toasts, as toast.ToastUtils; callers show() them. */
public class PrettyToast {
    public static Toast info(Context context, CharSequence text) {
        return toast.ToastUtils.makeText(context, text);
    }

    public static Toast warning(Context context, CharSequence text) {
        return toast.ToastUtils.makeText(context, text);
    }
}
