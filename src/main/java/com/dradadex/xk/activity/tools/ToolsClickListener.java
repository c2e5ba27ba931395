/*
 * Lets one listener class carry either of two ToolsActivity click actions, chosen by the index
 * passed to the constructor, and forwards the clicked view unchanged.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

// Routes a click to one of the two ToolsActivity handlers.
public final class ToolsClickListener implements View.OnClickListener {
    public final int index;
    public final ToolsActivity activity;

    public ToolsClickListener(ToolsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 runs onPrimaryClick; every other value runs onSecondaryClick.
        switch (this.index) {
            case 0:
                ToolsActivity.onPrimaryClick(this.activity, view);
                return;
            default:
                ToolsActivity.onSecondaryClick(this.activity, view);
                return;
        }
    }
}
