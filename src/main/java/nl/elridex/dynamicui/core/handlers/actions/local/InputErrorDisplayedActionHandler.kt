/*
 * Remembers which inputs have already shown their validation error by adding the action's input id
 * to the ids in the current state.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import nl.elridex.coreui.model.LocalAction
import nl.elridex.dynamicui.core.state.inputerrorstate.InputErrorDisplayedStateRepository

class InputErrorDisplayedActionHandler(
    private val inputErrorDisplayedStateRepository: InputErrorDisplayedStateRepository,
) {

    operator fun invoke(action: LocalAction.InputErrorDisplayed) {
        // The update works on the current state, so the new id is added to the ids already
        // recorded instead of replacing them.
        inputErrorDisplayedStateRepository.updateInputErrorDisplayedState { currentState ->
            currentState.copy(inputIds = currentState.inputIds + action.inputId)
        }
    }
}
