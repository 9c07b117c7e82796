package nl.elridex.layoutengine.models.internal

/**
 * The four margins of a grid item, in the order left, top, right, bottom.
 */
internal data class GridRect(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
