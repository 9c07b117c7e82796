/*
 * Returned from a DisposableEffect, it puts the shared offset and rotation back to zero when that
 * effect leaves composition.
 */
package nl.elridex.coreui.compose.header

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class ToolbarOverlayComponentAnimatedForegroundDecorationLambdaLambdaInlinedOnDisposeClosure23x22x1(
    private val offset: MutableState<Offset>,
    private val rotation: MutableState<Float>,
) : DisposableEffectResult {
    override fun dispose() {
        // Resetting both states clears any tilt or shift left by an animation that was cut off
        // partway.
        offset.value = Offset.Zero
        rotation.value = 0f
    }
}
