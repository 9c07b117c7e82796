package nl.elridex.coreui.utils

import android.content.Context
import android.provider.Settings

/**
 * checks for developer settings "Animator duration scale" and "Transition animation scale". If either scale is set to 0 the user does not want us to animate
 *
 * @return True if the user has enabled animations (both scales non-zero), false otherwise.
 */
fun Context.animationsEnabled(): Boolean {
    val animatorScale = Settings.Global.getFloat(
        contentResolver,
        Settings.Global.ANIMATOR_DURATION_SCALE,
        1f,
    )
    // A missing setting reads as 1f, so animations count as enabled by default.
    val transactionScale = Settings.Global.getFloat(
        contentResolver,
        Settings.Global.TRANSITION_ANIMATION_SCALE,
        1f,
    )
    // Either scale at zero disables animations, even if the other is non-zero.
    return animatorScale != 0f && transactionScale != 0f
}
