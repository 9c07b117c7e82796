/*
 * Holds a form submission target: a required url, optional values and encoding, and POST unless
 * another method is given.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiActionForm(
    val url: String,
    val values: Map<String, Any>? = null,
    val method: ApiHttpMethod = ApiHttpMethod.POST,
    val encoding: String? = null
) : Serializable
