// Stand-in for XPopup's BasePopupView, for this app: the popup's content, shown in an Android dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout inflated into this view before onCreate. */
    public abstract int getImplLayoutId();

    /** Runs once, when first shown, after the layout is inflated. */
    protected void onCreate() {
    }

    /** Places the dialog window; the default is a centred dialog. */
    void placeWindow(Window window) {
    }

    public BasePopupView show() {
        if (dialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this);
            onCreate();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            placeWindow(dialog.getWindow());
        }
        dialog.show();
        return this;
    }
}
