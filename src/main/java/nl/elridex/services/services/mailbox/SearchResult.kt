/*
 * Models the outcome of a barcode search, and every case keeps the request that produced it. Found
 * carries shipments, Pending carries an optional shipment key, and NotFound carries nothing more.
 */
package nl.elridex.services.services.mailbox

import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.core.utils.BarcodeShipmentRequest

sealed class SearchResult(val barcodeShipmentRequest: BarcodeShipmentRequest) {
    class Found(barcodeShipmentRequest: BarcodeShipmentRequest, val shipments: List<Shipment>) :
        SearchResult(barcodeShipmentRequest)

    class Pending(barcodeShipmentRequest: BarcodeShipmentRequest, val shipmentKey: String?) :
        SearchResult(barcodeShipmentRequest)

    class NotFound(barcodeShipmentRequest: BarcodeShipmentRequest) : SearchResult(barcodeShipmentRequest)
}
