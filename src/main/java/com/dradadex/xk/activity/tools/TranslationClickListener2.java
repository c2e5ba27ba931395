/*
 * Forwards a click on TranslationActivity, with the stored activity and the view. A selector of 0
 * runs onTranslateClick, and any other value, negatives included, runs onSwapClick.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

public final class TranslationClickListener2 implements View.OnClickListener {
    // Chooses which activity handler receives the click.
    public final int selector;
    public final TranslationActivity activity;

    public TranslationClickListener2(TranslationActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                TranslationActivity.onTranslateClick(activity, v);
                break;
            default:
                TranslationActivity.onSwapClick(activity, v);
        }
    }
}
