/*
 * The single entry point builds JSON submit params from the editor and the ids. It then either
 * parks them in the postponed repository, or resets the editor state and submits them in the
 * coroutine scope. In both cases the button's action is then emitted for the action handler.
 */
package nl.elridex.dynamicui.core.delegates.shared

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Editor
import nl.elridex.domain.model.FormEncoding
import nl.elridex.domain.usecase.dynamicui.DynamicUIRequestParams
import nl.elridex.dynamicui.core.delegates.repository.PostponedEditorSubmitParamsRepository
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.state.editorstate.EditorState
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository

/**
 * Applies an editor to a set of items: the editor's url is called with its values and the item
 * ids, and its button action follows. When that action is a Submit, the editor call waits and goes
 * out just before the form submit; otherwise it is sent at once and the editor closes.
 */
class DynamicUIEditorDelegate(
    private val coroutineScope: CoroutineScope,
    private val editorStateRepository: EditorStateRepository,
    private val submitFormDelegate: SubmitFormDelegate,
    private val postponedEditorSubmitParamsRepository: PostponedEditorSubmitParamsRepository,
    private val actionRepository: ActionRepository,
) {
    fun invokeEditorActionForIds(editor: Editor, ids: List<String>) {
        // Example: values {"x": 1} with ids ["a","b"] give data {"x": 1, "ids": ["a","b"]}; a null
        // values map yields only the ids entry, and a values key named ids is overwritten.
        val params = DynamicUIRequestParams.SubmitForm(
            url = editor.url,
            method = editor.method,
            data = editor.values.orEmpty() + (ITEM_IDS_KEY to ids),
            encoding = FormEncoding.JSON,
        )
        val action = editor.button.action
        if (action is Action.Submit) {
            postponedEditorSubmitParamsRepository.postpone(params)
        } else {
            coroutineScope.launch {
                // The editor closes (its state reset to the default) before its request goes out,
                // and a fresh UUID tags each submit.
                editorStateRepository.updateState { EditorState.getDefault() }
                submitFormDelegate.submit(UUID.randomUUID(), params)
            }
        }
        // Emitted without waiting for the launch above, so the action may be handled before the
        // editor request finishes.
        actionRepository.emit(action)
    }

    private companion object {
        const val ITEM_IDS_KEY = "ids"
    }
}
