/*
 * Works out spacing and separators between adjacent list items from each side's edge type and
 * margin. The public methods compare this edge with a neighbour. topPadding and bottomPadding try
 * to merge the two margins into one shared gap through collapsePaddingsIfPossible and
 * collapsePadding, and fall back to this edge's full margin otherwise. bottomMargin and the
 * separator checks look only at edge types.
 */
package nl.elridex.layoutengine.models.internal

import nl.elridex.layoutengine.models.ItemSectionPosition

internal data class ListEdge(
    private val type: ListEdgeType,
    val margin: Int,
) {

    companion object {
        val screenEdge = ListEdge(
            type = ListEdgeType.Screen,
            margin = 0,
        )

        val defaultEdge = ListEdge(
            type = ListEdgeType.Background,
            margin = 16,
        )
    }

    /**
     * Splits the larger margin between the two sides so the shares add up to it, and the smaller
     * side keeps at most half. For example, 16 and 4 give (12, 4), and 16 and 16 give (8, 8).
     * first is the receiver's share and second is other's share.
     */
    private fun ListEdge.collapsePadding(other: ListEdge): Pair<Float, Float> {
        val thisMargin = margin.toFloat()
        val otherMargin = other.margin.toFloat()
        val maxPadding = maxOf(thisMargin, otherMargin)
        return if (otherMargin < thisMargin) {
            val second = minOf(otherMargin, maxPadding / 2.0f)
            val first = maxPadding - second
            Pair(first, second)
        } else {
            val first = minOf(thisMargin, maxPadding / 2.0f)
            val second = maxPadding - first
            Pair(first, second)
        }
    }

    private fun ListEdge.collapsePaddingsIfPossible(
        other: ListEdge,
        addSpacing: Boolean,
        allowCollapse: Boolean,
    ): Pair<Float, Float>? {
        // The border check applies to the edge this method is called on, not to the receiver
        return when {
            // Merges only when the backgrounds match (Border and Surface count as equal), no extra
            // spacing is asked for and collapsing is allowed. Calling other.collapsePadding(this)
            // puts other's share first and the receiver's share second.
            hasEqualBackground(type, other.type) && this@ListEdge.type !is ListEdgeType.Border && !addSpacing && allowCollapse ->
                other.collapsePadding(this)
            else -> null
        }
    }

    private fun hasEqualBackground(firstType: ListEdgeType, secondType: ListEdgeType): Boolean {
        return firstType == secondType || (
            (firstType is ListEdgeType.Border || firstType is ListEdgeType.Surface) &&
                (secondType is ListEdgeType.Border || secondType is ListEdgeType.Surface)
            )
    }

    fun hasSeparatorTop(from: ListEdge): Boolean {
        return type is ListEdgeType.Surface && type.addSeparator &&
            (from.type is ListEdgeType.Surface || from.type is ListEdgeType.Border)
    }

    fun hasSeparatorBottom(to: ListEdge): Boolean {
        return type is ListEdgeType.Border && type.addSeparator &&
            to.type is ListEdgeType.Border && to.type.addSeparator
    }

    fun topPadding(
        topEdge: ListEdge,
        addSpacing: Boolean,
        positionInSection: ItemSectionPosition,
    ): Int {
        // Collapsing is blocked only for a Surface or Border edge that opens its section.
        val allowCollapse = !(positionInSection == ItemSectionPosition.First || positionInSection == ItemSectionPosition.FirstAndLast) ||
            !(type is ListEdgeType.Surface || type is ListEdgeType.Border)

        val paddings = topEdge.collapsePaddingsIfPossible(
            other = this,
            addSpacing = addSpacing,
            allowCollapse = allowCollapse,
        )

        // Because topEdge is the receiver, the pair comes back with this edge's share first.
        return paddings?.first?.toInt() ?: margin
    }

    fun bottomPadding(
        bottomEdge: ListEdge,
        addSpacing: Boolean,
        positionInSection: ItemSectionPosition,
    ): Int {
        val allowCollapse = !(positionInSection == ItemSectionPosition.Last || positionInSection == ItemSectionPosition.FirstAndLast) ||
            !(type is ListEdgeType.Surface || type is ListEdgeType.Border)

        val paddings = this.collapsePaddingsIfPossible(
            other = bottomEdge,
            addSpacing = addSpacing,
            allowCollapse = allowCollapse,
        )

        return paddings?.second?.toInt() ?: margin
    }

    fun bottomMargin(
        bottomEdge: ListEdge,
        addSpacing: Boolean,
        containsDivider: Boolean,
    ): Int {
        return when {
            // The order matters: a Background on either side gives 0 before any other case is
            // checked. Otherwise a divider gives 16 unless the next edge is Screen, and then
            // spacing gives 8.
            bottomEdge.type == ListEdgeType.Background || type == ListEdgeType.Background -> 0
            containsDivider && bottomEdge.type != ListEdgeType.Screen -> 16
            addSpacing -> 8
            else -> 0
        }
    }
}
