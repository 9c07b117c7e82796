/*
 * Holds a selected index and a list of ApiSegment values, implements ApiSegmentComponentInterface
 * and Serializable, and gets a generated Moshi adapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiSegmentComponent(
    override val selectedSegmentIndex: Int,
    override val segments: List<ApiSegment>,
) : ApiSegmentComponentInterface, Serializable
