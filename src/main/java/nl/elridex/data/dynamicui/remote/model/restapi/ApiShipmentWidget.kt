/*
 * Closed set of shipment widget payloads: empty or error states carrying only a message, or a
 * shipment with icon, url, texts and an optional footer.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed interface ApiShipmentWidget : Serializable {
    @JsonClass(generateAdapter = true)
    class ApiEmpty(
        val message: ApiWidgetString,
    ) : ApiShipmentWidget

    @JsonClass(generateAdapter = true)
    class ApiError(
        val message: ApiWidgetString,
    ) : ApiShipmentWidget

    @JsonClass(generateAdapter = true)
    data class ApiShipment(
        val icon: ApiWidgetIcon,
        val url: String,
        val title: ApiWidgetString,
        val description: ApiWidgetString,
        val footer: ApiShipmentWidgetFooter?,
    ) : ApiShipmentWidget
}
