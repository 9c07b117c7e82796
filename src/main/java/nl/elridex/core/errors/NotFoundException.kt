/*
 * Cause for HTTP 404, mapped to Api_NotFound and logged by toAppError.
 */
package nl.elridex.core.errors

class NotFoundException(message: String) : NetworkResponseException(message)
