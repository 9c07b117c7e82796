/*
 * Supplies the Dp animation spec for a CardState transition segment, as a composable lambda that
 * delegates to transitionSpec().
 */
package nl.elridex.coreui.compose.components.animations

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal val OpenCardAnimationOpenCardAnimationOffsetCardYClosure2: @Composable (Transition.Segment<CardState>.() -> FiniteAnimationSpec<Dp>) = {
    transitionSpec()
}
