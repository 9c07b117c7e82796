/*
 * Extends ItemLocalDataInterface, so implementers also supply localData; ListItem implements this,
 * giving every list row these members.
 */
package nl.elridex.domain.model

/**
 * Members every list, grid and timeline item shares: its id, the editors it takes part in, the
 * local editor state and the side effects run when it appears.
 */
interface ItemBase : ItemLocalDataInterface {
    val id: String
    val editors: List<String>?
    val editId: String?
    val onAppear: OnAppearItemConfig
}
