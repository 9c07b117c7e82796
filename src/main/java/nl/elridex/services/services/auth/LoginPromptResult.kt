/*
 * Closed set of outcomes: two stateless singletons, plus an error carrying its Throwable.
 */
package nl.elridex.services.services.auth

sealed class LoginPromptResult {
    object UserSuccessful : LoginPromptResult()
    object UserCancelled : LoginPromptResult()
    class Error(val ex: Throwable) : LoginPromptResult()
}
