/*
 * Receives MaterialButtonToggleGroup check changes and passes the group, checked button id and
 * checked state unchanged to a static handler on the activity the listener was built with.
 */
package com.dradadex.xk.activity.tools;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.dradadex.xk.base.BaseActivity;

// Forwards toggle group changes to the activity selected by kind.
public final class ToggleGroupListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final int kind;
    public final BaseActivity activity;

    public ToggleGroupListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Kind 0 requires a NewsActivity and every other kind a PictureWaterActivity; any other
        // activity type throws ClassCastException.
        switch (this.kind) {
            case 0:
                NewsActivity.onButtonChecked((NewsActivity) this.activity, group, checkedId, isChecked);
                return;
            default:
                PictureWaterActivity.onButtonChecked((PictureWaterActivity) this.activity, group, checkedId, isChecked);
                return;
        }
    }
}
