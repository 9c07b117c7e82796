/*
 * Holds one color choice from the API as a required id, image and value.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiColorOptionsItem(
    val id: String,
    val image: ApiImage,
    val value: String,
) : Serializable
