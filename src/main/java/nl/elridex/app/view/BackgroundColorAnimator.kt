/*
 * Wraps one ValueAnimator that interpolates ARGB colours and writes every frame straight to the
 * view's background. Listeners added through setCompletionListener accumulate, and each one runs
 * on end, including after a cancel.
 */
package nl.elridex.app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View

/**
 * Animates a view's background from one colour to another; the completion listener runs when the
 * animation ends.
 */
class BackgroundColorAnimator(
    private val view: View,
    fromColor: Int,
    toColor: Int,
    duration: Long,
) {
    /**
     * ArgbEvaluator blends each channel, so red to blue passes through purple.
     */
    private val animator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).also {
        it.duration = duration
        it.addUpdateListener { animation -> view.setBackgroundColor(animation.animatedValue as Int) }
    }

    fun setCompletionListener(listener: () -> Unit): BackgroundColorAnimator = apply {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = listener()
        })
    }

    fun start() = animator.start()
}
