/*
 * Holds a text value together with the style used to present it, serializable through Moshi.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiAccessory(
    val value: String,
    val style: ApiAccessoryStyle
) : Serializable
