/*
 * Cause attached to HTTP 404 errors, created with an empty message.
 */
package nl.elridex.services.errors

class NotFoundException(message: String) : NetworkResponseException(message)
