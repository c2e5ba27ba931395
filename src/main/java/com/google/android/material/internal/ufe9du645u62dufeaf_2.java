package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Collection;

/** Material's MultiViewUpdateListener: each animation frame goes to the listener once per view. */
public class ufe9du645u62dufeaf_2 extends MultiViewUpdateListener {
    public ufe9du645u62dufeaf_2(ufeddu628u640u642_2 listener, Collection<View> views) {
        super(listener, views);
    }

    /** Applies one frame of the animation to one view. */
    public interface ufeddu628u640u642_2 extends MultiViewUpdateListener.Listener {
        void بﺙذن(ValueAnimator animator, View view);

        @Override
        default void onAnimationUpdate(ValueAnimator animator, View view) {
            بﺙذن(animator, view);
        }
    }
}
