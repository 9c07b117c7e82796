/*
 * Editor actions that the UI dispatches: selecting an item with its editor ids, closing the
 * editor, and the submit variants grouped under EditorSubmitAction.
 */
package nl.elridex.coreui.model

import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.Editor

sealed class EditorAction : AnyAction() {

    data class SelectItem(val id: String, val editors: List<String>) : EditorAction()

    object CloseEditor : EditorAction()

    /**
     * The nested sealed type lets handlers match on every submit action at once, whether it comes
     * from a button or a swipe on an item.
     */
    sealed class EditorSubmitAction : EditorAction() {
        data class ExecuteAction(val editor: Editor) : EditorSubmitAction()
        data class SwipeAction(val itemId: String, val editor: Editor) : EditorSubmitAction()
    }
}
