/*
 * Holds a list of font options with its title, its items and a string value.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiFontOptions(
    val title: String,
    val items: List<ApiFontOptionsItem>,
    val value: String,
) : Serializable
