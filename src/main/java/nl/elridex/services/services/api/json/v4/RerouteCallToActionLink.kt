/*
 * A serializable model for a link's text and URL, both optional.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class RerouteCallToActionLink(
    val text: String?,
    val url: String?,
) : Serializable
