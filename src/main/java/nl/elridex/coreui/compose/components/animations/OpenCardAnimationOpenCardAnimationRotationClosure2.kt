/*
 * Supplies the Float animation spec for a CardState transition segment by calling transitionSpec()
 * inside a composable lambda.
 */
package nl.elridex.coreui.compose.components.animations

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

internal val OpenCardAnimationOpenCardAnimationRotationClosure2: @Composable (Transition.Segment<CardState>.() -> FiniteAnimationSpec<Float>) = {
    transitionSpec()
}
