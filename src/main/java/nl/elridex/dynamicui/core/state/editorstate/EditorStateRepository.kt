/*
 * Keeps one EditorState in a MutableStateFlow, starting from the default, and replaces it with
 * whatever the caller's function returns.
 */
package nl.elridex.dynamicui.core.state.editorstate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class EditorStateRepository {
    private val mutableStateFlow: MutableStateFlow<EditorState> =
        MutableStateFlow(EditorState.getDefault())

    val editorState = mutableStateFlow

    fun updateState(update: (EditorState) -> EditorState) {
        // The returned state becomes the new value; if it equals the current one, StateFlow
        // collectors see no new emission.
        mutableStateFlow.update { update(mutableStateFlow.value) }
    }
}
