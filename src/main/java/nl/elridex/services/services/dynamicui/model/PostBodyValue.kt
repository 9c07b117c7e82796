/*
 * Pairs an id with a string value, and both are required when read from JSON.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PostBodyValue(val id: String, val value: String) : Serializable
