/*
 * A forward interpolator: abs(f) returns any fraction from 0 to 1 unchanged.
 */
package nl.elridex.features.sendacard.cardpreview

import android.view.animation.Interpolator
import kotlin.math.abs

object SendACardCardPreviewFragmentSetupAndStartAnimatorClosure2 : Interpolator {
    override fun getInterpolation(f: Float): Float = abs(f)
}
