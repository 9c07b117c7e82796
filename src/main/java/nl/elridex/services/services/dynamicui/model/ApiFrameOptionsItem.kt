/*
 * Option item that pairs an id with an image, with a Moshi-generated JSON adapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiFrameOptionsItem(
    val id: String,
    val image: ApiImage,
) : Serializable
