/*
 * Broadcasts input-change actions to collectors, always as lists, so a single action and a batch
 * arrive in the same shape.
 */
package nl.elridex.dynamicui.core.state.inputstate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import nl.elridex.coreui.model.LocalAction

class InputStateRepository {

    /**
     * There is no replay. With no collector, an emission is discarded. With slow collectors,
     * tryEmit fails once five lists wait in the buffer, and its result is ignored.
     */
    private val mutableInputChangeActions = MutableSharedFlow<List<LocalAction.InputChangeAction>>(extraBufferCapacity = 5)

    val inputChangeActions: Flow<List<LocalAction.InputChangeAction>> = mutableInputChangeActions

    fun updateInputState(action: LocalAction.InputChangeAction) {
        mutableInputChangeActions.tryEmit(listOf(action))
    }

    fun updateInputState(actions: List<LocalAction.InputChangeAction>) {
        mutableInputChangeActions.tryEmit(actions)
    }
}
