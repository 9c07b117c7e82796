/*
 * Holds only a nullable label string, so every field may be absent.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiTimeframeMarker(
    val label: String?,
) : Serializable
