/*
 * Cause attached to HTTP 504 errors, which are mapped to Api_Overload.
 */
package nl.elridex.services.errors

class GatewayTimeoutException(message: String) : NetworkResponseException(message)
