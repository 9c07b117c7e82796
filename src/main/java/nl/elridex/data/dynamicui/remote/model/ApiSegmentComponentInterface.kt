/*
 * Segmented control contract: the segments and the index of the selected one.
 */
package nl.elridex.data.dynamicui.remote.model

interface ApiSegmentComponentInterface {
    val segments: List<ApiSegment>
    val selectedSegmentIndex: Int
}
