/*
 * localData is nullable, so reading editor flags or swipeEditors needs a null check first;
 * LocalData itself is an interface with no default values.
 */
package nl.elridex.domain.model

interface ItemLocalDataInterface {
    val localData: LocalData?

    /**
     * Editor state kept on the device for one item.
     */
    interface LocalData {
        val editorIsActive: Boolean
        val editorItemIsSelected: Boolean
        val swipeEditors: Map<SwipePosition, Editor>
        val inputTextItemPosition: InputTextListItemPosition?
    }
}
