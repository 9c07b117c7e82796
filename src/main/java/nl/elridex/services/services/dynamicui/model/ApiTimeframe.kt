/*
 * Holds a required position and span and an optional image that defaults to null.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiTimeframe(
    val image: ApiImage? = null,
    val position: Double,
    val span: Double,
) : Serializable
