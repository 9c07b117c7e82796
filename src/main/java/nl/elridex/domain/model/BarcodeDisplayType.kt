/*
 * Read through BarcodeComponentInterface.barcodeType and stored as
 * BarcodeListItem.barcodeDisplayType.
 */
package nl.elridex.domain.model

/**
 * Symbology used to draw a barcode.
 */
enum class BarcodeDisplayType {
    Code128,
    EAN13,
    QR,
}
