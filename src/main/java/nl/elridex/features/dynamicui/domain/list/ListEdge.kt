package nl.elridex.features.dynamicui.domain.list

/**
 * One side of a list item as seen by its neighbour. The margin is in pixels, and the flags control
 * whether margins collapse and whether a divider is kept next to this edge.
 */
internal data class ListEdge(
    val type: ListEdgeType,
    val margin: Int,
    val isCollapsible: Boolean,
    val isSpaced: Boolean,
) {

    /**
     * Returns the margin this edge contributes towards the neighbouring edge. Example: two
     * collapsible Surface edges with margins 16 and 8 give max(16, 8) / 2 = 8 each, so 16 in
     * total.
     */
    fun margin(to: ListEdge): Int {
        val currentMargin = margin(to.type)
        val toMargin = to.margin(type)

        return when {
            // If this edge is collapsible and touches an edge of the same type, the margins collapse:
            // when both are collapsible the largest margin is split evenly between them,
            // otherwise this edge only adds what the other edge's margin doesn't already cover.
            (isCollapsible && type == to.type) -> {
                if (to.isCollapsible) {
                    (maxOf(currentMargin, toMargin) / 2)
                } else {
                    // Example: this margin is 16 and the neighbour's is 8, so this edge adds 8 and
                    // the total gap is 16.
                    maxOf(currentMargin, toMargin) - toMargin
                }
            }

            else -> {
                currentMargin
            }
        }
    }

    /**
     * Get the correct margin for this edge, extracted from the [margin] property.
     * Most of the time, this is just the margin, but in case that the [margin] is 0, AND
     * the current [type] is a background that does not match the other [type], we'll give a margin so that
     * surface items are also visually separated.
     */
    fun margin(type: ListEdgeType): Int {
        return when {
            // Only a zero-margin Background edge facing a different type gets this fallback. Every
            // other edge keeps its own margin, including zero.
            margin == 0 && this.type != type && this.type == ListEdgeType.Background -> {
                12
            }

            else -> {
                margin
            }
        }
    }

    companion object {
        /**
         * Used in place of a missing neighbour at either end of the list. With margin 0 and not
         * spaced, it never causes a divider to be kept.
         */
        val screenEdge = ListEdge(
            type = ListEdgeType.Screen,
            margin = 0,
            isCollapsible = false,
            isSpaced = false,
        )
    }
}
