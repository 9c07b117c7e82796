/*
 * Carries one optional text label and supports Java serialization.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiTimeframeMarker(
    val label: String?,
) : Serializable
