/*
 * Cause attached to HTTP 401 errors, which are mapped to Api_Login_Required.
 */
package nl.elridex.services.errors

class LoginRequiredException(message: String) : NetworkResponseException(message)
