/*
 * Keeps the latest FocusState in a MutableStateFlow seeded with FocusState.getDefault(), exposes
 * it as a read-only Flow and replaces it wholesale on update.
 */
package nl.elridex.dynamicui.core.state.focusstate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class FocusStateRepository {
    private val mutableFocusStateFlow = MutableStateFlow(FocusState.getDefault())

    val focusState: Flow<FocusState> = mutableFocusStateFlow

    fun updateFocusState(focusState: FocusState) {
        mutableFocusStateFlow.update {
            focusState
        }
    }
}
