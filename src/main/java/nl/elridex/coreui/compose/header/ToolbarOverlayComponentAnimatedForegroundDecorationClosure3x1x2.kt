/*
 * Moves the shared offset up by offsetHeight and back to rest, writing only y. In Compose y grows
 * downward, so the negative target lifts the decoration.
 */
package nl.elridex.coreui.compose.header

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

// Offset: moves up by offsetHeight and back down to 0.
internal class ToolbarOverlayComponentAnimatedForegroundDecorationClosure3x1x2(
    private val offsetHeight: Float,
    private val offsetAnimationDuration: Int,
    private val offset: MutableState<Offset>,
    private val rotationAnimationDuration: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // copy keeps the current x, so only the vertical position changes on each frame.
        animateForeground(rotationAnimationDuration, 0f, -offsetHeight, offsetAnimationDuration) {
            offset.value = offset.value.copy(y = it)
        }
        // Ends at exactly 0, leaving the offset back where it started.
        animateForeground(rotationAnimationDuration, -offsetHeight, 0f, offsetAnimationDuration) {
            offset.value = offset.value.copy(y = it)
        }
    }
}
