/*
 * Models a scan outcome: a parsed shipment request, a failure with its exception, or nothing
 * found, flagged by image source.
 */
package nl.elridex.features.scanner

import nl.elridex.services.services.api.request.BarcodeShipmentRequest

sealed class BarcodeScannerResult {
    class Success(val barcodeShipmentRequest: BarcodeShipmentRequest) : BarcodeScannerResult()
    class Error(val ex: Exception) : BarcodeScannerResult()
    class NotFound(val pickedImage: Boolean) : BarcodeScannerResult()
}
