/*
 * Routes a click to TranslationActivity: caseIndex 0 calls onActionClick and every other value
 * calls onSecondaryActionClick.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

public final class TranslationClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Stored at construction and handed, with the clicked view, to the static handler.
     */
    public final TranslationActivity activity;

    public TranslationClickListener(TranslationActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0 -> TranslationActivity.onActionClick(activity, view);
            default -> TranslationActivity.onSecondaryActionClick(activity, view);
        }
    }
}
