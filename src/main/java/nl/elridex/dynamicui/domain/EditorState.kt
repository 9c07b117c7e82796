/*
 * Holds active editors and selected ids. toggleId returns a new selection list, removing a present
 * id or appending an absent one.
 */
package nl.elridex.dynamicui.domain

internal data class EditorState(
    val activeEditors: List<String>,
    val selectedIds: List<String>,
) {

    companion object {
        val Default = EditorState(emptyList(), emptyList())
    }

    fun toggleId(id: String) = if (selectedIds.contains(id)) {
        selectedIds - id
    } else {
        selectedIds + id
    }
}
