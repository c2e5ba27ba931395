package toast;

import android.content.Context;
import android.widget.Toast;

/** Short toasts, as toast.ToastUtils; callers show() them. */
public class Toaster {
    public static Toast make(Context context, CharSequence text) {
        return toast.ToastUtils.makeText(context, text);
    }

    public static Toast makeSuccess(Context context, CharSequence text) {
        return toast.ToastUtils.makeText(context, text);
    }

    public static Toast makeInfo(Context context, CharSequence text) {
        return toast.ToastUtils.makeText(context, text);
    }
}
