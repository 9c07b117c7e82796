/*
 * A single JSON-read colour entry that pairs an id and an image with a value string.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiColorOptionsItem(
    val id: String,
    val image: ApiImage,
    val value: String
) : Serializable
