/*
 * Runs a four-step linear rotation as a suspend function, writing every animated value into the
 * shared rotation state that the drawing code reads. Each step starts at the value where the
 * previous one ended, so with rotationDegrees 10 the value goes 0, 10, -10, 10, 0 without a jump.
 */
package nl.elridex.coreui.compose.header

import androidx.compose.animation.core.LinearEasing
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Rotation: swings to +degrees, over to -degrees, back to +degrees and then settles at 0.
internal class ToolbarOverlayComponentAnimatedForegroundDecorationClosure3x1x1(
    private val rotationDegrees: Float,
    private val rotation: MutableState<Float>,
    private val rotationAnimationDuration: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All four steps pass the same rotationAnimationDuration and LinearEasing, so the swing
        // keeps one speed.
        animateForeground(rotationAnimationDuration, 0f, rotationDegrees, easing = LinearEasing) {
            rotation.value = it
        }
        animateForeground(rotationAnimationDuration, rotationDegrees, -rotationDegrees, easing = LinearEasing) {
            rotation.value = it
        }
        animateForeground(rotationAnimationDuration, -rotationDegrees, rotationDegrees, easing = LinearEasing) {
            rotation.value = it
        }
        animateForeground(rotationAnimationDuration, rotationDegrees, 0f, easing = LinearEasing) {
            rotation.value = it
        }
    }
}
