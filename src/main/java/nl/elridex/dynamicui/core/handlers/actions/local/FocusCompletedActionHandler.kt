/*
 * Marks a requested focus as handled by replacing the focus state with one built from the default
 * state's id. The completed action's contents are not read.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import nl.elridex.coreui.model.LocalAction
import nl.elridex.dynamicui.core.state.focusstate.FocusState
import nl.elridex.dynamicui.core.state.focusstate.FocusStateRepository

class FocusCompletedActionHandler(
    private val focusStateRepository: FocusStateRepository,
) {

    operator fun invoke(action: LocalAction.FocusCompleted) {
        focusStateRepository.updateFocusState(FocusState(FocusState.getDefault().id))
    }
}
