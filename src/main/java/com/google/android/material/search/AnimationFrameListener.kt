package com.google.android.material.search

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView

import anim.FadeController

/** Applies each animation frame to [target] in the way selected by [kind]. */
class AnimationFrameListener(
    val kind: Int,
    val target: Any?,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // Alpha is forced to zero on every frame, whatever the animated value, so the view
            // stays hidden.
            0 -> (target as View).alpha = 0.0f
            1 -> (target as com.google.android.material.internal.FadeThroughDrawable).setProgress(
                animation.animatedValue as Float
            )

            2 -> {
                target as FadeController
                val alpha = animation.animatedValue as Float
                target.view.alpha = alpha
            }

            else -> {
                // Expands the text view's width, hiding it at the start and showing it at the end
                target as TextView
                // These checks use exact fraction equality, so the view is hidden only on the
                // first frame and shown only on the last.
                if (animation.animatedFraction == 0.0f) {
                    target.visibility = View.INVISIBLE
                }
                // The animated value must be an Int, so a float animator throws here.
                target.layoutParams.width = animation.animatedValue as Int
                if (animation.animatedFraction == 1.0f) {
                    target.visibility = View.VISIBLE
                }
                // A new width takes effect only after a layout pass is requested.
                target.requestLayout()
            }
        }
    }
}
