/*
 * Serializable icon description: an asset name, a fallback URL string and an optional tint color.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiIcon(
    val asset: String,
    val fallbackUrl: String,
    val color: ApiTintColor?,
) : Serializable
