/*
 * Immutable snapshot of active editors and selected ids, with one shared default instance whose
 * lists are both empty.
 */
package nl.elridex.dynamicui.core.state.editorstate

data class EditorState(
    val activeEditors: List<String>,
    val selectedIds: List<String>,
) {
    /**
     * Returns a new list and leaves this state unchanged, e.g. [a,b] toggling a gives [b],
     * toggling c gives [a,b,c].
     */
    fun toggleId(id: String): List<String> =
        if (selectedIds.contains(id)) {
            selectedIds - id
        } else {
            selectedIds + id
        }

    companion object {
        private val Default = EditorState(
            activeEditors = emptyList(),
            selectedIds = emptyList(),
        )

        fun getDefault(): EditorState = Default
    }
}
