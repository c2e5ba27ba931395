package android.support.v4.media;

import android.content.Context;
import android.widget.TextView;

import java.util.HashMap;

import app.download.AppUtils;
import http.HttpRequest;

/**
 * Small helpers shared by many screens. An instance is the display height that the notch float
 * may use: the whole screen.
 */
public final class ScreenHelpers implements com.lzf.easyfloat.interfaces.OnDisplayHeight {
    @Override
    public int getDisplayRealHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Shows the item's value of the key as text ("null" when it is missing). */
    public static void setItemText(HashMap item, String key, TextView view) {
        view.setText(String.valueOf(item.get(key)));
    }

    /** Shows the loading dialog (the answer's callback dismisses it) and starts a request. */
    public static HttpRequest loadingRequest(Context context) {
        AppUtils.showLoadingDialog(context);
        return new HttpRequest();
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }
}
