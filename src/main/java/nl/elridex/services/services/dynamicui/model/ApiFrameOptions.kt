/*
 * Titled list of option items plus a value string, with a Moshi-generated JSON adapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiFrameOptions(
    val title: String,
    val items: List<ApiFrameOptionsItem>,
    val value: String,
) : Serializable
