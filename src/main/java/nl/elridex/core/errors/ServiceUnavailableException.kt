/*
 * Cause for HTTP 503, which toAppError treats as Api_Overload.
 */
package nl.elridex.core.errors

class ServiceUnavailableException(message: String) : NetworkResponseException(message)
