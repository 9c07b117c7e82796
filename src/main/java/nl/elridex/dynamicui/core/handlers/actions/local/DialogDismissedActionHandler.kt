/*
 * Empties the dialog input state repository whenever a dialog is dismissed, so dialog values do
 * not outlive the dialog. The action's contents are not read.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import nl.elridex.coreui.model.LocalAction
import nl.elridex.dynamicui.core.state.dialoginputstate.DialogInputStateRepository

class DialogDismissedActionHandler(
    private val dialogInputStateRepository: DialogInputStateRepository,
) {

    operator fun invoke(action: LocalAction.DialogDismissed) {
        dialogInputStateRepository.clear()
    }
}
