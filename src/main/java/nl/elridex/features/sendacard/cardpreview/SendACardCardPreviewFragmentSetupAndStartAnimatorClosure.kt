package nl.elridex.features.sendacard.cardpreview

import android.view.animation.Interpolator
import kotlin.math.abs

// Plays the animation backwards: maps 0..1 to 1..0
object SendACardCardPreviewFragmentSetupAndStartAnimatorClosure : Interpolator {
    /**
     * For input in 0..1, f - 1 is never positive, so abs gives 1 - f; e.g. 0.25 maps to 0.75.
     */
    override fun getInterpolation(f: Float): Float = abs(f - 1)
}
