/*
 * Cause for other 5xx and unlisted codes; only unlisted ones are logged.
 */
package nl.elridex.core.errors

class UnknownInternalServerErrorException(message: String) : NetworkResponseException(message)
