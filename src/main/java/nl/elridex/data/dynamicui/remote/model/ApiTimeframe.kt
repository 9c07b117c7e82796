/*
 * Describes one timeframe as a position and a span, with an optional image, and supports Java
 * serialization.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiTimeframe(
    val image: ApiImage? = null,
    val position: Double,
    val span: Double,
) : Serializable
