/*
 * Holds a titled list of option items plus a string value, and all three are required.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiFrameOptions(
    val title: String,
    val items: List<ApiFrameOptionsItem>,
    val value: String,
) : Serializable
