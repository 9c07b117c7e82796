/*
 * Moshi-mapped font picker holding a title, its font items and the chosen value string.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiFontOptions(
    val title: String,
    val items: List<ApiFontOptionsItem>,
    val value: String,
) : Serializable
