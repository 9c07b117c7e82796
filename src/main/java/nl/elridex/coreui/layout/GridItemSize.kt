package nl.elridex.coreui.layout

/**
 * A grid item's fixed width and height in dp, used where its size mode is not set.
 */
data class GridItemSize(
    val width: Int,
    val height: Int,
)
