/*
 * Serializable editor target: id, url, button, optional swipe position and values, with the HTTP
 * method defaulting to POST.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class Editor(
    val id: String,
    val url: String,
    val method: HttpMethod = HttpMethod.POST,
    val button: Button,
    val swipePosition: SwipePosition?,
    val values: Map<String, Any>? = null
) : Serializable
