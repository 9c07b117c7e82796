/*
 * Widget text with a required regular value and an optional, nullable compact value.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiWidgetString(
    val compact: String?,
    val regular: String,
) : Serializable
