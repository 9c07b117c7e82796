/*
 * One font choice that pairs an id and a preview image with the font it refers to.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiFontOptionsItem(
    val id: String,
    val image: ApiImage,
    val value: ApiFontOptionsItemFont,
) : Serializable
