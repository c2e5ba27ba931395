/*
 * Click listener for drawer popup options that passes the popup, five option labels and the
 * clicked view to one static selection handler. Kind 0 targets the speed drawer's selectSpeed4
 * handler, and any other kind targets the scale drawer's selectCenterCropScale handler.
 */
package com.dradadex.app;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class DrawerItemClickListenerA implements View.OnClickListener {

    public final DrawerPopupView popup;
    /**
     * The five labels are passed through unchanged and in the same order, so callers must supply
     * them in the order the handler expects.
     */
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    /**
     * Picks the handler and also decides which popup subclass popup is cast to, so it must match
     * how the listener was built.
     */
    public final int kind;

    public DrawerItemClickListenerA(DrawerPopupView popup, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, int kind) {
        this.kind = kind;
        this.popup = popup;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }

    @Override
    public void onClick(View view) {
        switch(kind) {
            case 0: {
                VideoParseActivity.CustomDrawerPopupView.selectSpeed4(
                        (VideoParseActivity.CustomDrawerPopupView) popup,
                        label1,
                        label2,
                        label3,
                        label4,
                        label5,
                        view
                );
            } break;
            default: {
                VideoParseActivity.CustomDrawerPopupView1.selectCenterCropScale(
                        (VideoParseActivity.CustomDrawerPopupView1) popup,
                        label1,
                        label2,
                        label3,
                        label4,
                        label5,
                        view
                );
            }
        }
    }
}
