/*
 * Serializable footer of a shipment widget: a title paired with a url.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class ShipmentWidgetFooter(

    val title: WidgetString,

    val url: String,

    ) : Serializable
