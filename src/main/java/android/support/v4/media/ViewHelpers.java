package android.support.v4.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.HashMap;

/** Small helpers shared by many screens. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** The request with a cross-fade of the given duration. */
    public static RequestBuilder crossFade(int duration, boolean crossFade, RequestBuilder builder) {
        return builder.transition(DrawableTransitionOptions.with(
                new DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(crossFade).build()));
    }

    /** Gives a shown dialog's window its size and its animation style. */
    public static void styleDialogWindow(Dialog dialog, WindowManager.LayoutParams params, int animationStyle) {
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(animationStyle);
    }

    /** Puts an extra, then hands back the text of the item's next key. */
    public static String putExtraThenItemText(Intent intent, String key, String value, HashMap item, String nextKey) {
        intent.putExtra(key, value);
        return String.valueOf(item.get(nextKey));
    }

    public static String appendNumber(String text, int number) {
        return text + number;
    }
}
