/*
 * Sends a click to one of two ToolsActivity handlers: caseIndex 0 picks onActionClick and any
 * other value picks onSecondaryActionClick.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

public final class ToolsActivityClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Passed, with the clicked view, to whichever static handler the index selects.
     */
    public final ToolsActivity activity;

    public ToolsActivityClickListener(ToolsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0 -> ToolsActivity.onActionClick(activity, view);
            default -> ToolsActivity.onSecondaryActionClick(activity, view);
        }
    }
}
