/*
 * Serializable JSON model for an editor. When absent from the JSON, method defaults to POST and
 * values to null.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiEditor(
    val id: String,
    val url: String,
    val method: ApiHttpMethod = ApiHttpMethod.POST,
    val button: ApiButton,
    val swipePosition: ApiSwipePosition?,
    val values: Map<String, Any>? = null,
) : Serializable
