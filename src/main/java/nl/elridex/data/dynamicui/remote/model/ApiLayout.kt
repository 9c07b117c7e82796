/*
 * A layout that Moshi parses: its id, size, items and content description, all required, and
 * Java-serializable.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiLayout(
    val id: String,
    val size: ApiImageSize,
    val items: List<ApiLayoutOptionsItem>,
    val contentDescription: ApiContentDescription,
): Serializable
