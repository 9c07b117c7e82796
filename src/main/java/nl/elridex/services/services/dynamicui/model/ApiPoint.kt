/*
 * A Serializable point with float coordinates x and y, read from JSON by ApiPointJsonAdapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPoint(
    val x: Float,
    val y: Float,
) : Serializable
