package nl.elridex.coreui.extensions

import nl.elridex.coreui.model.EditorAction
import nl.elridex.domain.model.Editor
import nl.elridex.domain.model.ItemBase

/**
 * Creates an Editor Action to SelectItem to open the Editors.
 *
 * @return EditorAction.SelectItem or null
 */
fun ItemBase.toSelectEditorAction() = editors
    ?.takeIf(List<String>::isNotEmpty)
    ?.let {
        // Falls back to the item id when there is no editId. Returns null when the editors list is
        // null or empty.
        EditorAction.SelectItem(
            id = editId ?: id,
            editors = it,
        )
    }

/**
 * Creates an Editor Action for the Swipe Action to accept the editors.
 *
 * @return EditorAction.EditorSubmitAction.SwipeAction or null
 */
fun ItemBase.toSwipeEditorAction(editor: Editor) = editors
    ?.takeIf(List<String>::isNotEmpty)
    ?.let {
        // Built only when the item has at least one editor, and uses the same parent id fallback
        // as the select action.
        EditorAction.EditorSubmitAction.SwipeAction(
            itemId = editId ?: id,
            editor = editor,
        )
    }
