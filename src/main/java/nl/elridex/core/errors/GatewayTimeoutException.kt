/*
 * Cause for HTTP 504, which toAppError classes as Api_Overload.
 */
package nl.elridex.core.errors

class GatewayTimeoutException(message: String) : NetworkResponseException(message)
