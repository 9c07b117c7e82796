/*
 * Builds the log line written just before an immediate refresh; currentState is the application
 * state captured when the block started, and the deferred's hash names the job.
 */
package nl.elridex.services.services.user.authenticationServiceDelegates

import kotlinx.coroutines.CompletableDeferred

import nl.elridex.core.utils.ApplicationState

internal class TokenRefreshDelegateRefreshAccessTokenSynchronizedClosure3x1(
    private val coroutineHash: Int,
    private val deferred: CompletableDeferred<String>,
    private val currentState: ApplicationState?
) : () -> Any? {

    override fun invoke(): Any? =
        "Token refresh (${timeStamp()}), context: $coroutineHash, Job (${deferred.hashCode()}), app $currentState. Initiate immediate token refresh"
}
