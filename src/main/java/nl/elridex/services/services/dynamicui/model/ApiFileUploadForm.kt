/*
 * Holds an upload form; method defaults to POST, values and encoding default to null, and url and
 * validators are required.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiFileUploadForm(
    val url: String,
    val values: Map<String, Any>? = null,
    val method: ApiHttpMethod = ApiHttpMethod.POST,
    val encoding: String? = null,
    val validators: List<ApiValidator>,
) : Serializable
