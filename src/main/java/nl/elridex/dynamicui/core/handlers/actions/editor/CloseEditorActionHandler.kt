/*
 * Closes the editor by replacing the stored editor state with EditorState.getDefault().
 */
package nl.elridex.dynamicui.core.handlers.actions.editor

import nl.elridex.dynamicui.core.state.editorstate.EditorState
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository

class CloseEditorActionHandler(
    private val editorStateRepository: EditorStateRepository
) {

    operator fun invoke() {
        // The current state is ignored rather than copied, so no earlier field survives.
        editorStateRepository.updateState {
            EditorState.getDefault()
        }
    }

}
