/*
 * Cause attached to HTTP 501 errors, which are mapped to Api_Unknown.
 */
package nl.elridex.services.errors

class NotImplementedErrorException(message: String) : NetworkResponseException(message)
