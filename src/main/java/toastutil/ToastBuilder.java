package toastutil;

import android.content.Context;
import android.widget.Toast;

/** Short toasts, as toast.ToastUtils; callers show() them. */
public class ToastBuilder {
    public static Toast make(Context context, CharSequence text) {
        return toast.ToastUtils.makeText(context, text);
    }
}
