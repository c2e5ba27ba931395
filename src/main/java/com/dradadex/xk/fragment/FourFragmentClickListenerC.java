/*
 * Sends a click to one of two static FourFragment handlers, together with the fragment and the
 * clicked view. The id given at construction selects which one, so one class serves two buttons.
 */
package com.dradadex.xk.fragment;

import android.view.View;

public final class FourFragmentClickListenerC implements View.OnClickListener {
    // Selects which handler of the fragment runs on click.
    public final int id;
    public final FourFragment fragment;

    public FourFragmentClickListenerC(FourFragment fourFragment, int i) {
        this.id = i;
        this.fragment = fourFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                FourFragment.onFifthOptionClick(this.fragment, view);
                return;
            // Every id except 0 falls through to here.
            default:
                FourFragment.onSixthOptionClick(this.fragment, view);
                return;
        }
    }
}
