package nl.elridex.coreui.compose.extensions

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

public class PointerInputScopeExtensionsConsumeSingleTapClosure2(
    private val onTap: () -> Unit,
) : suspend (AwaitPointerEventScope) -> Unit {

    // AwaitPointerEventScope restricts suspension to its own receiver, so the gesture is kept as a receiver lambda
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        val pass = PointerEventPass.Initial
        val up = waitForUpOrCancellation(pass)
        if (up != null) {
            // A null up means the gesture was cancelled, so no tap is reported.
            onTap()
            // Consumed in the Initial pass, so children do not also handle the tap.
            up.consume()
        }
    }

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        gesture(scope)
    }
}
