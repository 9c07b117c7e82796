/*
 * Checks how selecting items drives the editor state held by EditorStateRepository. A single
 * repository is shared by the handler under test and the close handler it is given, so the state
 * the handlers change is the state the test reads.
 */
package nl.elridex.dynamicui.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import nl.elridex.coreui.model.EditorAction
import nl.elridex.dynamicui.core.handlers.actions.editor.CloseEditorActionHandler
import nl.elridex.dynamicui.core.handlers.actions.editor.SelectItemForEditorActionHandler
import nl.elridex.dynamicui.core.state.editorstate.EditorState
import nl.elridex.dynamicui.core.state.editorstate.EditorStateRepository
import org.junit.Assert.assertEquals
import org.junit.Test

class SelectItemForEditorActionHandlerTest {

    private val repository = EditorStateRepository()
    /**
     * With Dispatchers.Unconfined, any work the handler launches runs on the test thread before
     * the call returns, so the repository can be read right away.
     */
    private val handler = SelectItemForEditorActionHandler(
        coroutineScope = CoroutineScope(Dispatchers.Unconfined),
        editorStateRepository = repository,
        closeEditorActionHandler = CloseEditorActionHandler(repository),
    )

    @Test
    fun `selecting an item opens its editors, selecting it again closes the editor`() {
        handler(EditorAction.SelectItem(id = "parcel-1", editors = listOf("archive")))
        // The first selection makes the item's editors active and selects the item.
        assertEquals(EditorState(activeEditors = listOf("archive"), selectedIds = listOf("parcel-1")), repository.editorState.value)

        handler(EditorAction.SelectItem(id = "parcel-1", editors = listOf("archive")))
        // Selecting the same id again leaves no active editors and no selection: the default
        // state.
        assertEquals(EditorState.getDefault(), repository.editorState.value)
    }

    @Test
    fun `an item of other editors is not added while an editor is active`() {
        handler(EditorAction.SelectItem(id = "parcel-1", editors = listOf("archive")))
        // letter-1 offers only delete, not the active archive editor.
        handler(EditorAction.SelectItem(id = "letter-1", editors = listOf("delete")))

        // So only the first item stays selected.
        assertEquals(listOf("parcel-1"), repository.editorState.value.selectedIds)
    }
}
