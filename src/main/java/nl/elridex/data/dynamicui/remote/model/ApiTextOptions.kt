/*
 * Holds title, icon and placeholder, which are all required, plus an optional value, and can be
 * serialized.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiTextOptions(
    val title: String,
    val value: String?,
    val icon: ApiIcon,
    val placeholder: String
) : Serializable
