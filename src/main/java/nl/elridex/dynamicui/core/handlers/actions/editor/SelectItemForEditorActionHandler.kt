/*
 * Toggles one item's selection, but only when the action's editors match the active editors or no
 * editors are active. A launched coroutine reads one editor-state snapshot, then either closes the
 * editor or stores the new selection with the action's editors.
 */
package nl.elridex.dynamicui.core.handlers.actions.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import nl.elridex.coreui.model.EditorAction
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository

class SelectItemForEditorActionHandler(
    private val coroutineScope: CoroutineScope,
    private val editorStateRepository: EditorStateRepository,
    private val closeEditorActionHandler: CloseEditorActionHandler
) {

    operator fun invoke(action: EditorAction.SelectItem) {
        coroutineScope.launch {
            // Only the first emitted state is used; if the flow completes without emitting,
            // nothing happens.
            editorStateRepository.editorState.firstOrNull()?.let { editorState ->
                // An item may only be selected by the same set of editors that is already active
                val eligibleEditorIds = if (editorState.activeEditors.isNotEmpty()) {
                    // Checking containsAll in both directions compares the lists as sets, so [a,
                    // b] matches [b, a] regardless of order.
                    action.editors.containsAll(editorState.activeEditors) &&
                        editorState.activeEditors.containsAll(action.editors)
                } else {
                    true
                }
                if (eligibleEditorIds) {
                    val selectedItemIds = editorState.toggleId(action.id)
                    // If toggling leaves no selected ids, the editor is closed instead of keeping
                    // an empty selection.
                    if (selectedItemIds.isEmpty()) {
                        closeEditorActionHandler.invoke()
                    } else {
                        editorStateRepository.updateState {
                            it.copy(
                                activeEditors = action.editors,
                                selectedIds = selectedItemIds
                            )
                        }
                    }
                }
            }
        }
    }

}
