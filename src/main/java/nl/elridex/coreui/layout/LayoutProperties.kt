/*
 * Describes how an item is laid out, either as a list row with padding, optional background and
 * separators, or as a grid cell with size modes and four margins; being sealed, both cases can be
 * matched exhaustively.
 */
package nl.elridex.coreui.layout

sealed class LayoutProperties {
    data class ListItemLayoutProperties(
        val paddingTop: Int,
        val paddingBottom: Int,
        val marginBottom: Int,
        val backgroundColor: Int? = null,
        val hasSeparatorTop: Boolean = false,
        val hasSeparatorBottom: Boolean = false
    ) : LayoutProperties()

    data class GridItemLayoutProperties(
        val widthMode: SizeMode?,
        val heightMode: SizeMode?,
        val size: GridItemSize,
        val marginTop: Int,
        val marginBottom: Int,
        val marginLeft: Int,
        val marginRight: Int,
    ) : LayoutProperties()
}
