/*
 * Cause for 505 to 599 and unmatched status codes, which are mapped to Api_Unknown.
 */
package nl.elridex.services.errors

class UnknownInternalServerErrorException(message: String) : NetworkResponseException(message)
