/*
 * Tracks at most one pending login prompt as a CompletableDeferred: startLogin installs it,
 * completeLogin resolves it and awaitLogin suspends on it.
 */
package nl.elridex.data.auth.repository.delegates

import kotlinx.coroutines.CompletableDeferred
import nl.elridex.domain.model.auth.LoginPromptResult

class AuthLoginProgressStateDelegateImpl : AuthLoginProgressStateDelegate {

    private var loginDeferred: CompletableDeferred<LoginPromptResult>? = null

    /**
     * Returns null if no login is pending; a cancelled prompt makes await throw, and that
     * exception is returned as an Error result.
     */
    override suspend fun awaitLogin(): LoginPromptResult? = try {
        loginDeferred?.await()
    } catch (ex: Throwable) {
        LoginPromptResult.Error(ex)
    }

    override fun completeLogin(result: LoginPromptResult) {
        loginDeferred?.complete(result)
        loginDeferred = null
    }

    override fun startLogin(loginDeferred: CompletableDeferred<LoginPromptResult>?) {
        this.loginDeferred?.let { deferred ->
            deferred.cancel()
        }

        loginDeferred?.invokeOnCompletion {
            this.loginDeferred = null
        }
        this.loginDeferred = loginDeferred
    }

}
