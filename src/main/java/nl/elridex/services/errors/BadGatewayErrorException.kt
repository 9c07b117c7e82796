/*
 * Cause attached to HTTP 502 errors, which are mapped to Api_Overload.
 */
package nl.elridex.services.errors

class BadGatewayErrorException(message: String) : NetworkResponseException(message)
