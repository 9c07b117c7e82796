/*
 * Unchecked exception reported when no shipment can be read from a scanned code.
 */
package nl.elridex.scanner

class InvalidQrCodeException(message: String, cause: Throwable? = null) :
  RuntimeException(message, cause)
