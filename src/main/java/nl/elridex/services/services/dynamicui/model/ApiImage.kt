/*
 * Serializable image with a URL and a description; loginRequired defaults to false and size to
 * null.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiImage(
    val url: String,
    val description: String,
    val loginRequired: Boolean = false,
    val size: ApiImageSize? = null,
) : Serializable
