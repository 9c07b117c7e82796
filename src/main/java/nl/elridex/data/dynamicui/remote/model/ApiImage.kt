/*
 * Serializable image data; loginRequired defaults to false and size defaults to null when they are
 * omitted.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiImage(
    val url: String,
    val description: String,
    val loginRequired: Boolean = false,
    val size: ApiImageSize? = null,
) : Serializable
