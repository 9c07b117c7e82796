/*
 * Icon data: asset name, fallback URL and optional tint, read by Moshi and Java-serializable.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiIcon(
    val asset: String,
    val fallbackUrl: String,
    val color: ApiTintColor?
): Serializable
