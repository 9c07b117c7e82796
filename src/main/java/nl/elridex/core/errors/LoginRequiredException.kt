/*
 * Cause for HTTP 401, mapped by toAppError to Api_Login_Required.
 */
package nl.elridex.core.errors

class LoginRequiredException(message: String) : NetworkResponseException(message)
