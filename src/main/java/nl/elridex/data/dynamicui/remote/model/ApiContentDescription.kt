/*
 * Wraps a single required description string and can be serialized with java.io.Serializable.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiContentDescription(
    val description: String,
) : Serializable
