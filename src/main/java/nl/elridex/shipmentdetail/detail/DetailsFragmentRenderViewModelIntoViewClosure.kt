/*
 * Builds, when invoked, a text that describes the shipment through its toString, prefixed with
 * "Shipment: ".
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.services.services.api.json.v4.Shipment

internal class DetailsFragmentRenderViewModelIntoViewClosure(
    private val shipment: Shipment
) : Function0<String> {
    override fun invoke(): String =
        "Shipment: $shipment"
}
