/*
 * Pairs a URL with an HTTP method, which is POST unless given, and an optional map of untyped
 * values.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiForm(val url: String, val method: ApiHttpMethod = ApiHttpMethod.POST, val values: Map<String, Any?>? = null) : Serializable
