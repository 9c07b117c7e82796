/*
 * Immutable data model of a segmented control: which segment is selected, and the list of
 * segments, mapped to JSON by Moshi.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
    generateAdapter = true,
)
data class ApiSegmentComponent(
    override val selectedSegmentIndex: Int,
    override val segments: List<ApiSegment>,
) : ApiSegmentComponentInterface, Serializable
