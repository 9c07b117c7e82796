/*
 * Cause attached to HTTP 500 errors, which are mapped to Api_Unknown.
 */
package nl.elridex.services.errors

class InternalServerErrorException(message: String) : NetworkResponseException(message)
