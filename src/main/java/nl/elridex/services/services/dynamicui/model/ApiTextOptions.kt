/*
 * Text field options read from JSON; only value may be null, and the other three are required.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiTextOptions(
    val title: String,
    val value: String?,
    val icon: ApiIcon,
    val placeholder: String,
) : Serializable
