package widget;

import android.content.Context;
import android.widget.Toast;

/** Short toasts, as toast.ToastUtils; callers show() them. */
public class AppToast {
    public static Toast makeText(Context context, CharSequence text) {
        return toast.ToastUtils.makeText(context, text);
    }
}
