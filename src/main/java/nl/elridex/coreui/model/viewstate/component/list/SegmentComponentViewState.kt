/*
 * Holds a segment control's segments and selected index; SegmentViewState carries one segment as
 * drawn.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Segment
import nl.elridex.domain.model.SegmentComponentInterface

data class SegmentComponentViewState(
    val segments: List<Segment>,
    val selectedIndex: Int,
) {
    /**
     * The actions of the segments that have one, in segment order.
     */
    val segmentActions: List<Action> get() = segments.mapNotNull { it.action }
}

/**
 * One segment as drawn: whether it is the selected one and its place in the row.
 */
data class SegmentViewState(
    val isSelected: Boolean,
    val index: Int,
    val segment: Segment,
)

/**
 * selectedSegmentIndex passes through as given, and the segments list is kept unchanged and in
 * order.
 */
fun SegmentComponentInterface.toSegmentComponentViewState() = SegmentComponentViewState(
    segments = segments,
    selectedIndex = selectedSegmentIndex,
)
