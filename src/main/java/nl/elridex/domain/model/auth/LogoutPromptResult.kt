/*
 * Outcome of a logout prompt: success or error, neither of which carries data.
 */
package nl.elridex.domain.model.auth

sealed class LogoutPromptResult {
    data object UserSuccessful : LogoutPromptResult()
    data object Error : LogoutPromptResult()
}
