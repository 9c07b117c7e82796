/*
 * Represents a shipment widget as one of three implementations. The first is a shipment with an
 * icon, a link, a title, a description and an optional footer. The second is an empty state and
 * the third is an error, each carrying a message. All of them are Serializable through the shared
 * interface.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
interface ApiShipmentWidget : Serializable {
    @JsonClass(generateAdapter = true)
    data class ApiShipment(
        val icon: ApiWidgetIcon,
        val url: String,
        val title: ApiWidgetString,
        val description: ApiWidgetString,
        val footer: ApiShipmentWidgetFooter?,
    ) : ApiShipmentWidget

    @JsonClass(generateAdapter = true)
    class ApiEmpty(val message: ApiWidgetString) : ApiShipmentWidget

    @JsonClass(generateAdapter = true)
    class ApiError(val message: ApiWidgetString) : ApiShipmentWidget
}
