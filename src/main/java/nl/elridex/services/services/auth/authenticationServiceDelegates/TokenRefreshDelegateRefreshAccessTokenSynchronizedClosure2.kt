/*
 * Supplies the waiting branch that TokenRefreshDelegate passes to
 * SynchronizedCompletableDeferred.synchronized, returning the awaited access token string.
 */
package nl.elridex.services.services.auth.authenticationServiceDelegates

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CompletableDeferred

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

// Awaits a token refresh that is already running and logs before and after waiting.
internal class TokenRefreshDelegateRefreshAccessTokenSynchronizedClosure2 : suspend (CompletableDeferred<String>) -> String {
    /**
     * The context hash is taken once so both log lines match; if the deferred fails, await throws
     * and the second line is skipped.
     */
    override suspend fun invoke(deferred: CompletableDeferred<String>): String {
        val hashCode = coroutineContext.hashCode()
        ElriDexLogger.info(deferred.TAG()) { "Token refresh (${timeStamp()}), context: $hashCode, Job (${deferred.hashCode()}) already active: start awaiting running job" }
        return deferred.await().also {
            ElriDexLogger.info(deferred.TAG()) { "Token refresh (${timeStamp()}), context: $hashCode, Job (${deferred.hashCode()}) completed after waiting" }
        }
    }
}
