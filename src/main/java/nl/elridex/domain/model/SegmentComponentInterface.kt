/*
 * Implemented by SegmentListItem, which passes both values straight through.
 */
package nl.elridex.domain.model

interface SegmentComponentInterface {
    val selectedSegmentIndex: Int
    val segments: List<Segment>
}
