/*
 * Marks every editor defined by the current screen as active in the editor state. A launched
 * coroutine reads the view state once and copies those editors' ids into activeEditors, keeping
 * the other fields.
 */
package nl.elridex.dynamicui.core.handlers.actions.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

class ToggleEditModeActionHandler(
    private val coroutineScope: CoroutineScope,
    private val viewState: StateFlow<DynamicUIViewState>,
    private val editorStateRepository: EditorStateRepository
) {

    operator fun invoke() {
        coroutineScope.launch {
            // When the screen's editors list is null, the editor state is left unchanged.
            viewState.first().screen.editors?.let { editors ->
                editorStateRepository.updateState {
                    it.copy(
                        activeEditors = editors.map { it.id }
                    )
                }
            }
        }
    }

}
