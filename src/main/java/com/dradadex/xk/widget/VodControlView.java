package com.dradadex.xk.widget;

import android.content.Context;

import com.app.htrjk20261998.R;

/**
 * DKPlayer's bottom control bar with two more buttons, speed and proportion, whose clicks the
 * screen that adds the bar sets.
 */
public class VodControlView extends xyz.doikki.videocontroller.component.VodControlView {
    public VodControlView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_vod_control_view;
    }
}
