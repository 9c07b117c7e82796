/*
 * Runs a swipe submit action on just the swiped item, calling the delegate synchronously with a
 * one-element id list instead of the selection.
 */
package nl.elridex.dynamicui.core.handlers.actions.editor

import nl.elridex.coreui.model.EditorAction
import nl.elridex.dynamicui.core.delegates.shared.DynamicUIEditorDelegate

class SubmitActionSwipeActionHandler(
    private val editorDelegate: DynamicUIEditorDelegate
) {

    operator fun invoke(action: EditorAction.EditorSubmitAction.SwipeAction) {
        editorDelegate.invokeEditorActionForIds(action.editor, listOf(action.itemId))
    }

}
