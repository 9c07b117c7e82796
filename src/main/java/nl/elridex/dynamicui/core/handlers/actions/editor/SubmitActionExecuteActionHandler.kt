/*
 * Runs an editor's submit action on the current selection. A launched coroutine takes the first
 * editor state from the flow and passes the action's editor and that state's selected ids to the
 * delegate.
 */
package nl.elridex.dynamicui.core.handlers.actions.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import nl.elridex.coreui.model.EditorAction
import nl.elridex.dynamicui.core.delegates.shared.DynamicUIEditorDelegate
import nl.elridex.dynamicui.core.state.editorstate.EditorState

class SubmitActionExecuteActionHandler(
    private val coroutineScope: CoroutineScope,
    private val editorDelegate: DynamicUIEditorDelegate,
    private val editorState: Flow<EditorState>
) {

    operator fun invoke(action: EditorAction.EditorSubmitAction.ExecuteAction) {
        coroutineScope.launch {
            // If the flow ends without emitting, the delegate is never called.
            editorState.firstOrNull()?.let {
                editorDelegate.invokeEditorActionForIds(action.editor, it.selectedIds)
            }
        }
    }

}
