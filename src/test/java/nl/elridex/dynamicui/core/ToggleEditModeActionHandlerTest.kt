/*
 * Checks that toggling edit mode reads the current screen from a view state flow and makes that
 * screen's editors active in EditorStateRepository. A selection made before the toggle must still
 * be there after it.
 */
package nl.elridex.dynamicui.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Button
import nl.elridex.domain.model.Editor
import nl.elridex.domain.model.Screen
import nl.elridex.dynamicui.core.handlers.actions.editor.ToggleEditModeActionHandler
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState
import org.junit.Assert.assertEquals
import org.junit.Test

class ToggleEditModeActionHandlerTest {

    /**
     * An editor with a submit button and no swipe position; only its id matters to the assertions.
     */
    private fun editor(id: String) = Editor(
        id = id,
        url = "https://example.test/api/editor/$id",
        button = Button(title = id, action = Action.Submit()),
        swipePosition = null,
    )

    @Test
    fun `toggling edit mode activates the screen's editors and keeps the selection`() {
        val screen = Screen.ComponentScreen(id = "mail", editors = listOf(editor("archive"), editor("delete")), sections = emptyList())
        val repository = EditorStateRepository()
        // Seeds a selection before the toggle, so the test can see whether the toggle clears it.
        repository.updateState { it.copy(selectedIds = listOf("item-1")) }

        // The view state is a plain MutableStateFlow that already holds Content, so the handler
        // finds the screen at once. Dispatchers.Unconfined runs its work before invoke returns.
        ToggleEditModeActionHandler(
            coroutineScope = CoroutineScope(Dispatchers.Unconfined),
            viewState = MutableStateFlow(DynamicUIViewState.Content(screen)),
            editorStateRepository = repository,
        ).invoke()

        // The editors become active in the order the screen lists them.
        assertEquals(listOf("archive", "delete"), repository.editorState.value.activeEditors)
        assertEquals(listOf("item-1"), repository.editorState.value.selectedIds)
    }
}
