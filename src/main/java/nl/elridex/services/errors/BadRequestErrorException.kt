/*
 * Cause attached to HTTP 400 errors, which are mapped to Api_Unknown and logged.
 */
package nl.elridex.services.errors

class BadRequestErrorException(message: String) : NetworkResponseException(message)
