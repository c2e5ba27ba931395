package com.dradadex.app;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

/**
 * Forwards a click inside a drawer popup to a static handler on one of two popup classes nested in
 * VideoParseActivity, passing along five text views for the handler to update. Mode 0 goes to the
 * speed selection handler, and every other mode goes to the original-scale handler.
 */
public final class DrawerClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Its runtime type must match the mode, because onClick casts it: a CustomDrawerPopupView for
     * mode 0 and a CustomDrawerPopupView1 otherwise.
     */
    public final DrawerPopupView drawer;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView impactView;
    public final TextView cancelView;
    public final TextView confirmView;

    public DrawerClickListener(DrawerPopupView drawer, TextView titleView, TextView contentView, TextView impactView, TextView cancelView, TextView confirmView, int mode) {
        this.mode = mode;
        this.drawer = drawer;
        this.titleView = titleView;
        this.contentView = contentView;
        this.impactView = impactView;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                VideoParseActivity.CustomDrawerPopupView.selectSpeed2((VideoParseActivity.CustomDrawerPopupView) drawer, titleView, contentView, impactView, cancelView, confirmView, view);
                break;
            default:
                VideoParseActivity.CustomDrawerPopupView1.selectOriginalScale((VideoParseActivity.CustomDrawerPopupView1) drawer, titleView, contentView, impactView, cancelView, confirmView, view);
                break;
        }
    }
}
