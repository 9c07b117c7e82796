/*
 * Holds resolved per-item layout values in two shapes. Grid items carry size modes, a size and one
 * margin per side. List items carry vertical paddings, a bottom margin, an optional background
 * colour and the two separator flags.
 */
package nl.elridex.layoutengine.models

import nl.elridex.layoutengine.models.internal.Size

sealed class ItemLayoutProperties {

    data class GridItemLayoutProperties(
        val widthMode: GridItemLayout.SizeMode?,
        val heightMode: GridItemLayout.SizeMode?,
        val size: Size,
        val marginTop: Int,
        val marginBottom: Int,
        val marginLeft: Int,
        val marginRight: Int,
    ) : ItemLayoutProperties()

    data class ListItemLayoutProperties(
        val paddingTop: Int,
        val paddingBottom: Int,
        val marginBottom: Int,
        val backgroundColor: ItemBackgroundColor?,
        val hasSeparatorTop: Boolean,
        val hasSeparatorBottom: Boolean
    ) : ItemLayoutProperties()
}
