/*
 * Cause attached by toAppError to Api_Overload errors for HTTP 502.
 */
package nl.elridex.core.errors

class BadGatewayErrorException(message: String) : NetworkResponseException(message)
