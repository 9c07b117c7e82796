/*
 * Signals a scanned QR code that holds no shipment information.
 */
package nl.elridex.features.scanner

class InvalidQrCodeException(message: String, e: Throwable? = null) : RuntimeException(message, e)
