/*
 * Cause attached to HTTP 503 errors, which are mapped to Api_Overload.
 */
package nl.elridex.services.errors

class ServiceUnavailableException(message: String) : NetworkResponseException(message)
