/*
 * Holds the optional text and link of a reroute call to action, decoded through a Moshi-generated
 * adapter.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RerouteCallToAction(
    val text: String?,
    val link: RerouteCallToActionLink?,
) : Serializable
