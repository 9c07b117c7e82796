/*
 * Lets a server item carry app-side state. The helpers read localData and answer false when it is
 * absent, so callers never have to test for null themselves.
 */
package nl.elridex.data.dynamicui.remote.model

/**
 * An item that can carry app-side state next to its server data: its swipe editors and whether an
 * editor is active on it or has it selected.
 */
interface ItemLocalData {

    interface LocalData {
        val swipeEditors: Map<ApiSwipePosition, ApiEditor>?
        val editorIsActive: Boolean
        val editorItemIsSelected: Boolean
    }

    val localData: LocalData?

    /**
     * Both a null map and an empty map mean no swipe action.
     */
    fun hasSwipeAction(): Boolean = localData?.swipeEditors?.isNotEmpty() ?: false

    /**
     * Returns false both when no local data is attached and when the local data says the editor is
     * inactive.
     */
    fun editorIsActive(): Boolean = localData?.editorIsActive ?: false

    fun editorItemIsSelected(): Boolean = localData?.editorItemIsSelected ?: false
}
