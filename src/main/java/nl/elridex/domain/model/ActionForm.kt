/*
 * Serializable form submission: target url, optional values and encoding, with method defaulting
 * to POST.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class ActionForm(
    val url: String,
    val values: Map<String, Any>? = null,
    val method: HttpMethod = HttpMethod.POST,
    val encoding: String? = null
) : Serializable
