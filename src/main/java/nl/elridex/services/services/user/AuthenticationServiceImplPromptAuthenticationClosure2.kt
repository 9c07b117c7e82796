/*
 * Settles the pending login deferred with a prompt result, failing it with the carried exception
 * when the result is an Error, then clears the service's result handler.
 */
package nl.elridex.services.services.user

import kotlinx.coroutines.CompletableDeferred

internal class AuthenticationServiceImplPromptAuthenticationClosure2(private val newLoginDeferred: CompletableDeferred<LoginPromptResult>, private val service: AuthenticationServiceImpl) : (LoginPromptResult) -> Unit {
    override fun invoke(it: LoginPromptResult) {
        if (it is LoginPromptResult.Error) {
            // Awaiting callers receive this exception instead of a result value.
            newLoginDeferred.completeExceptionally(it.ex)
        } else {
            newLoginDeferred.complete(it)
        }
        service.loginResultHandler = null
    }
}
