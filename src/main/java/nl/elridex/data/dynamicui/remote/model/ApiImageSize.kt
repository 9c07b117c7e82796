/*
 * Serializable pair of integer width and height, both required.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiImageSize(
    val width: Int,
    val height: Int,
) : Serializable
