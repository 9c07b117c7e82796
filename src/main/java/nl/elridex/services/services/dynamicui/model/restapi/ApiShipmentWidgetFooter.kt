/*
 * Footer for a shipment widget, made of a required title and a required link URL.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiShipmentWidgetFooter(
    val title: ApiWidgetString,
    val url: String,
) : Serializable
