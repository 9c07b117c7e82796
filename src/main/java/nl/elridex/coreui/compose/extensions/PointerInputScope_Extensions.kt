/*
 * Suspends for as long as the pointer input runs, handling one gesture at a time.
 */
package nl.elridex.coreui.compose.extensions

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Reports every single tap and consumes it before the children see it.
 */
suspend fun PointerInputScope.consumeSingleTap(onTap: () -> Unit) {
    // awaitEachGesture restarts the block after each gesture ends.
    awaitEachGesture(PointerInputScopeExtensionsConsumeSingleTapClosure2(onTap))
}
