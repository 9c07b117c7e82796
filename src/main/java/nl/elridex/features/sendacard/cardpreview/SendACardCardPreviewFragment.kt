package nl.elridex.features.sendacard.cardpreview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator

/**
 * Retargets only ObjectAnimator children of an AnimatorSet whose property name matches; other
 * animators are left alone.
 */
fun Animator.updateObjectAnimatorValue(
    propertyName: String,
    from: Float,
    to: Float,
): Boolean {
    // A lone animator, even an ObjectAnimator, is not checked and gives false.
    val animatorSet = this as? AnimatorSet ?: return false

    var result = false

    for (a in animatorSet.childAnimations) {
        val objectAnimator = a as? ObjectAnimator
        if (objectAnimator != null && propertyName == objectAnimator.propertyName) {
            objectAnimator.setFloatValues(from, to)
            // Every matching child gets the new range, not just the first; false means none
            // matched.
            result = true
        }
    }

    return result
}
