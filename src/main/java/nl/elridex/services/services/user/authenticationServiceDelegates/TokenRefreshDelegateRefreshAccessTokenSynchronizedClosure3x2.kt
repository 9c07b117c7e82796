/*
 * Builds the log line for an immediate refresh that completed the deferred with a token, showing
 * the same captured state and job hash as the start line.
 */
package nl.elridex.services.services.user.authenticationServiceDelegates

import kotlinx.coroutines.CompletableDeferred

import nl.elridex.core.utils.ApplicationState

internal class TokenRefreshDelegateRefreshAccessTokenSynchronizedClosure3x2(
    private val coroutineHash: Int,
    private val deferred: CompletableDeferred<String>,
    private val currentState: ApplicationState?
) : () -> Any? {

    override fun invoke(): Any? =
        "Token refresh (${timeStamp()}), context: $coroutineHash, Job (${deferred.hashCode()}), app $currentState. Immediate token refresh completed"
}
