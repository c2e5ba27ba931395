/*
 * Dispatches toolbar clicks to TranslationActivity: caseIndex 0 calls onToolbarActionClick and
 * every other value calls onToolbarSecondaryActionClick.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

public final class TranslationToolbarClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final TranslationActivity activity;

    public TranslationToolbarClickListener(TranslationActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so any nonzero index, even a negative one, takes the secondary path.
        switch (caseIndex) {
            case 0 -> TranslationActivity.onToolbarActionClick(activity, view);
            default -> TranslationActivity.onToolbarSecondaryActionClick(activity, view);
        }
    }
}
