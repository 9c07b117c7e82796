/*
 * Footer of a shipment widget, with a required title and url, Serializable like the widget.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiShipmentWidgetFooter(
    val title: ApiWidgetString,
    val url: String,
) : Serializable
