/*
 * Bundles a grid cell's size, its single margin and its width and height modes, which are null
 * unless given.
 */
package nl.elridex.layoutengine.models.internal

import nl.elridex.layoutengine.models.GridItemLayout

data class GridItemLayoutStyle(
    val size: Size,
    val margin: Int,
    val widthMode: GridItemLayout.SizeMode? = null,
    val heightMode: GridItemLayout.SizeMode? = null,
) : LayoutStyle()
