/*
 * Pairs an option id with its image, and both fields are required.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiFrameOptionsItem(
    val id: String,
    val image: ApiImage,
) : Serializable
