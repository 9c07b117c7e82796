/*
 * Holds the InputErrorDisplayedState in a MutableStateFlow that starts from the empty-list
 * instance, exposes it read-only, and lets callers derive the next state from the current one.
 */
package nl.elridex.dynamicui.core.state.inputerrorstate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class InputErrorDisplayedStateRepository {
    private val mutableInputErrorDisplayedState: MutableStateFlow<InputErrorDisplayedState> =
        MutableStateFlow(InputErrorDisplayedState.getDisplayAll())

    val inputErrorDisplayedState: Flow<InputErrorDisplayedState> = mutableInputErrorDisplayedState

    fun updateInputErrorDisplayedState(
        inputErrorDisplayedState: (InputErrorDisplayedState) -> InputErrorDisplayedState,
    ) {
        mutableInputErrorDisplayedState.update {
            // The caller's function receives the flow's current value and its result becomes the
            // new state; an equal result emits nothing to collectors.
            inputErrorDisplayedState(mutableInputErrorDisplayedState.value)
        }
    }
}
