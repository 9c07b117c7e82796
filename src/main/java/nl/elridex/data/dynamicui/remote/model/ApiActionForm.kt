/*
 * Describes an action's form: a target URL, optional values and encoding, and an HTTP method that
 * defaults to POST.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiActionForm(
    override val url: String,
    override val values: Map<String, Any>? = null,
    override val method: ApiHttpMethod = ApiHttpMethod.POST,
    override val encoding: String? = null
) : ApiForm, Serializable
