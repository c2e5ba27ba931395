package com.dradadex.app;

import android.view.View;

import com.dradadex.xk.databinding.FragmentTwoBinding;
import com.dradadex.xk.fragment.TwoFragment;

/** The list/grid switch of the software tab (kind 4). */
public final class LayoutTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final TwoFragment fragment;
    public final FragmentTwoBinding binding;

    public LayoutTypeClickListener(int kind, TwoFragment fragment, FragmentTwoBinding binding) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        TwoFragment.runToggleLinearLayout(fragment, binding, view);
    }
}
