/*
 * Wraps the screen's back action as a function object that holds the callback, edit-mode state,
 * coroutine scope and focus manager, so it can be passed wherever a no-argument lambda is
 * expected.
 */
package nl.elridex.coreui.screen.cardtext.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

// Reference to the screen's back handler, bound to its current state.
internal class CardTextScreenCardTextScreenClosure9x1x2x1(
    private val onBackPress: () -> Unit,
    private val isTextEditMode: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {
        cardTextScreenOnBack(onBackPress, isTextEditMode, coroutineScope, focusManager)
    }
}
