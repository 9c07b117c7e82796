package nl.elridex.layoutengine.models.internal

/**
 * A grid item's fixed size, read by callers through GridItemLayoutProperties.
 */
data class Size(
    val width: Int,
    val height: Int,
)
