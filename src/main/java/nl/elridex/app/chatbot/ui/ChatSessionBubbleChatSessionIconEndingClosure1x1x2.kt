package nl.elridex.app.chatbot.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Shakes the icon horizontally out to one side, over to the other and back to rest.
internal class ChatSessionBubbleChatSessionIconEndingClosure1x1x2(
    private val animationHorizontalOffset: Float,
    private val horizontalOffset: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Four steps, each starting at the previous end value; the offset finishes at 0, so the icon
     * returns to its resting place.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        animate(0f, animationHorizontalOffset, easing = FastOutSlowInEasing) { horizontalOffset.value = it }
        animate(animationHorizontalOffset, -animationHorizontalOffset, easing = FastOutSlowInEasing) {
            horizontalOffset.value = it
        }
        // A negative amplitude reverses the side the shake starts on; zero keeps the icon still.
        animate(-animationHorizontalOffset, animationHorizontalOffset, easing = FastOutSlowInEasing) {
            horizontalOffset.value = it
        }
        animate(animationHorizontalOffset, 0f, easing = FastOutSlowInEasing) { horizontalOffset.value = it }
    }
}
