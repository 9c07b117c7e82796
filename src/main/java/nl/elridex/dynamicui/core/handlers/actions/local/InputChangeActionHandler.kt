/*
 * Records a changed input value and, when the change carries an auto-submit, schedules a debounced
 * submit. The submit is wrapped in an AutoSubmitWithDebounceAction and emitted on the action
 * repository after a delay in the shared input-change scope. Each new scheduling cancels the
 * previous one. The value itself is stored at once, in view-state input or dialog input depending
 * on its lifecycle.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elridex.coreui.model.LocalAction
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.state.dialoginputstate.DialogInputStateRepository
import nl.elridex.dynamicui.core.state.inputstate.InputStateRepository
import java.util.UUID

class InputChangeActionHandler(
    private val actionRepository: ActionRepository,
    private val inputChangeCoroutineScope: CoroutineScope,
    private val inputStateRepository: InputStateRepository,
    private val dialogInputStateRepository: DialogInputStateRepository,
) {

    /**
     * Example: changes at 0 ms and 300 ms cancel the first wait, so a single action is emitted at
     * about 800 ms.
     */
    private val autoSubmitInputChangeDebounceInMillis = 500L

    operator fun invoke(action: LocalAction.InputChangeAction) {
        action.autoSubmit?.let {
            onAutoSubmitWithDebounce(
                LocalAction.AutoSubmitWithDebounceAction(
                    action = it.submitAction,
                    coroutineScope = inputChangeCoroutineScope,
                    requestId = UUID.randomUUID(),
                ),
            )
        }

        // This runs whether or not a submit was scheduled. The value is stored now, while the
        // delayed submit is emitted only after the debounce wait.
        when (action.boundTo) {
            LocalAction.InputValueLifeCycle.ViewState -> inputStateRepository.updateInputState(action)
            // Dialog-bound values are kept as their toString() text, keyed by input id.
            LocalAction.InputValueLifeCycle.Dialog -> dialogInputStateRepository.put(action.inputId, action.newValue.toString())
        }
    }

    private fun onAutoSubmitWithDebounce(action: LocalAction.AutoSubmitWithDebounceAction) {
        // Cancel any pending submit so only the last change within the debounce window is emitted
        action.coroutineScope.coroutineContext.cancelChildren()
        action.coroutineScope.launch {
            delay(autoSubmitInputChangeDebounceInMillis)
            actionRepository.emit(action)
        }
    }
}
