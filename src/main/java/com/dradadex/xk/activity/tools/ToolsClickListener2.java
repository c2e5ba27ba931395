/*
 * Forwards a click on ToolsActivity, with the stored activity and the view. A selector of 0 goes
 * to onToolsItemClick, and any other value, negatives included, goes to onToolsMoreClick.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

public final class ToolsClickListener2 implements View.OnClickListener {
    // Chooses which activity handler receives the click.
    public final int selector;
    public final ToolsActivity activity;

    public ToolsClickListener2(ToolsActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                ToolsActivity.onToolsItemClick(activity, v);
                break;
            default:
                ToolsActivity.onToolsMoreClick(activity, v);
        }
    }
}
