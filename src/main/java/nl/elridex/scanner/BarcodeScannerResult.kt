/*
 * Outcomes of a barcode scan: a caught failure, a decoded shipment request, or no match.
 */
package nl.elridex.scanner

import nl.elridex.core.utils.BarcodeShipmentRequest

internal sealed class BarcodeScannerResult {
    data class Error(val ex: Exception) : BarcodeScannerResult()
    data class Success(val barcodeShipmentRequest: BarcodeShipmentRequest) : BarcodeScannerResult()

    /**
     * The no-match cases are split by source, picked image versus camera.
     */
    data object NotFoundInPickedImage : BarcodeScannerResult()
    data object NotFoundInCamera : BarcodeScannerResult()
}
