/*
 * Outcome of a login prompt: success, cancellation, or an error holding a Throwable.
 */
package nl.elridex.domain.model.auth

sealed class LoginPromptResult {
    data object UserSuccessful : LoginPromptResult()
    data object UserCancelled : LoginPromptResult()
    class Error(private var ex: Throwable) : LoginPromptResult()
}
