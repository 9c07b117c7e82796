/*
 * Cause for HTTP 400; toAppError maps it to Api_Unknown and logs it.
 */
package nl.elridex.core.errors

class BadRequestErrorException(message: String) : NetworkResponseException(message)
