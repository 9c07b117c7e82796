/*
 * Cause for HTTP 501, mapped to Api_Unknown without logging.
 */
package nl.elridex.core.errors

class NotImplementedErrorException(message: String) : NetworkResponseException(message)
