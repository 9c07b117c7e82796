/*
 * Unlike BarcodeDisplayType, it has Code39 and Any but no EAN13.
 */
package nl.elridex.domain.model

/**
 * Barcode formats a scan accepts; Any allows every format.
 */
enum class BarcodeScanType {
    Code39,
    Code128,
    QR,
    Any,
}
