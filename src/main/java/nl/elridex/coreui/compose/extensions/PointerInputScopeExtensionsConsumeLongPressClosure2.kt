package nl.elridex.coreui.compose.extensions

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

public class PointerInputScopeExtensionsConsumeLongPressClosure2(
    private val onLongPress: () -> Unit,
) : suspend (AwaitPointerEventScope) -> Unit {

    // AwaitPointerEventScope restricts suspension to its own receiver, so the gesture is kept as a receiver lambda
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        val timeout = viewConfiguration.longPressTimeoutMillis
        val pass = PointerEventPass.Initial

        // wait for first finger down
        awaitFirstDown(requireUnconsumed = false, pass = pass)

        try {
            // Initial pass sees events before children, so the press is spotted even when a child
            // handles it.
            withTimeout(timeout) { waitForUpOrCancellation(pass = pass) }
        } catch (exception: PointerEventTimeoutCancellationException) {
            // timeout has passed, long press!
            onLongPress()
            // finished the up event
            awaitPointerEvent(pass = pass).changes.forEach { pointerInput ->
                pointerInput.consume()
            }
        }
    }

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        gesture(scope)
    }
}
