/*
 * Share payload with a type, a string value and an optional login flag, mapped to JSON by Moshi.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
    generateAdapter = true,
)
data class ApiShareContent(
    val type: ApiShareContentType,
    val value: String,
    val loginRequired: Boolean?,
) : Serializable
