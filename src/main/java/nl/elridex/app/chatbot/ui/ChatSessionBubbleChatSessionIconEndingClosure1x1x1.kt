package nl.elridex.app.chatbot.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Swings the icon rotation out to one side, over to the other and back to rest.
internal class ChatSessionBubbleChatSessionIconEndingClosure1x1x1(
    private val animationRotationDegrees: Float,
    private val rotation: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each step starts where the one before ended, so the rotation never jumps; it finishes at 0
     * degrees.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        animate(0f, animationRotationDegrees, easing = FastOutSlowInEasing) { rotation.value = it }
        animate(animationRotationDegrees, -animationRotationDegrees, easing = FastOutSlowInEasing) {
            rotation.value = it
        }
        // This step covers twice the amplitude, from one extreme to the other.
        animate(-animationRotationDegrees, animationRotationDegrees, easing = FastOutSlowInEasing) {
            rotation.value = it
        }
        animate(animationRotationDegrees, 0f, easing = FastOutSlowInEasing) { rotation.value = it }
    }
}
