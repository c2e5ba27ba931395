package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Collection;

/**
 * Material's MultiViewUpdateListener: each animation frame goes to the listener once per view. Its
 * ViewListener is public, so classes outside the package can implement it; the library's Listener
 * is package-private.
 */
public class PerViewUpdateListener extends MultiViewUpdateListener {
    public PerViewUpdateListener(ViewListener listener, Collection<View> views) {
        super(listener, views);
    }

    /** Applies one frame of the animation to one view. */
    public interface ViewListener extends MultiViewUpdateListener.Listener {
        void updateView(ValueAnimator animator, View view);

        @Override
        default void onAnimationUpdate(ValueAnimator animator, View view) {
            updateView(animator, view);
        }
    }
}
