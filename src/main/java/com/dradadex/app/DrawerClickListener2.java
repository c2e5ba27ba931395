package com.dradadex.app;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

/**
 * One listener serves two popup types, and kind selects which handler receives the click.
 */
public final class DrawerClickListener2 implements View.OnClickListener {
    public final int kind;
    public final DrawerPopupView popup;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    public DrawerClickListener2(DrawerPopupView popup, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, TextView fifthText, int kind) {
        this.kind = kind;
        this.popup = popup;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override
    public void onClick(View v) {
        // kind 0 needs a CustomDrawerPopupView and any other value a CustomDrawerPopupView1. The
        // five text views and the clicked view pass through in constructor order.
        switch (kind) {
            case 0:
                VideoParseActivity.CustomDrawerPopupView.selectSpeed15(
                        (VideoParseActivity.CustomDrawerPopupView) popup, firstText, secondText, thirdText, fourthText, fifthText, v);
                break;
            default:
                VideoParseActivity.CustomDrawerPopupView1.selectFillScale(
                        (VideoParseActivity.CustomDrawerPopupView1) popup, firstText, secondText, thirdText, fourthText, fifthText, v);
                break;
        }
    }
}
