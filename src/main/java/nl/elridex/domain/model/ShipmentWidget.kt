/*
 * Closed set of serializable shipment widget states: an error, an empty state, or a shipment to
 * show.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed interface ShipmentWidget : Serializable {

    /**
     * This is a plain class, so equality is by identity, unlike the data class Shipment.
     */
    class Error(
        val message: WidgetString,
    ) : ShipmentWidget

    class Empty(
        val message: WidgetString,
    ) : ShipmentWidget

    data class Shipment(

        val icon: WidgetIcon,

        val url: String,

        val title: WidgetString,

        val description: WidgetString,

        val footer: ShipmentWidgetFooter?

    ) : ShipmentWidget

}
