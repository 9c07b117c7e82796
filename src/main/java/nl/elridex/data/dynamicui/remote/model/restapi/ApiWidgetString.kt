/*
 * Text in two forms: optional compact and required regular, both strings.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiWidgetString(
    val compact: String?,
    val regular: String
) : Serializable
