/*
 * A single description string that Moshi maps to JSON and Java can serialize.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ContentDescription(val description: String) : Serializable
