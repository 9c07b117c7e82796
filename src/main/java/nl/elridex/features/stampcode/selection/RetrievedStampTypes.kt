/*
 * Groups list rows into those the user can select and those they cannot.
 */
package nl.elridex.features.stampcode.selection

data class RetrievedStampTypes(
    val selectable: List<ItemType>,
    val nonSelectable: List<ItemType>,
)
