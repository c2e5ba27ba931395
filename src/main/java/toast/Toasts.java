package toast;

import android.content.Context;
import android.widget.Toast;

/** Short toasts, as toast.ToastUtils; callers show() them. */
public class Toasts {
    public static Toast makeToast(Context context, CharSequence text) {
        return toast.ToastUtils.makeText(context, text);
    }
}
