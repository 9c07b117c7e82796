/*
 * Cause for HTTP 500, mapped to Api_Unknown and not logged by toAppError.
 */
package nl.elridex.core.errors

class InternalServerErrorException(message: String) : NetworkResponseException(message)
