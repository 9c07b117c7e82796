/*
 * File-upload form read from JSON: an ApiForm with url, optional values and encoding, and method
 * defaulting to POST, plus required validators.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiFileUploadForm(

    override val url: String,

    override val values: Map<String, Any>? = null,

    override val method: ApiHttpMethod = ApiHttpMethod.POST,

    override val encoding: String? = null,

    val validators: List<ApiValidator>,

) : ApiForm, Serializable
