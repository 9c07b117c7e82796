/*
 * Holds a titled list of ApiColorOptionsItem entries plus a value string, read from JSON.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiColorOptions(
    val title: String,
    val items: List<ApiColorOptionsItem>,
    val value: String
) : Serializable
