/*
 * Serializable upload target: url, required validators, optional values and encoding, and a method
 * defaulting to POST.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class FileUploadForm(
    val url: String,
    val values: Map<String, Any>? = null,
    val method: HttpMethod = HttpMethod.POST,
    val encoding: String? = null,
    val validators: List<Validator>
) : Serializable
