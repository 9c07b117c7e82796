/*
 * Logs before and after suspending on the shared deferred, tagging both lines with the waiting
 * coroutine's context hash and the job's hash, so each waiter can be matched to the refreshing
 * job.
 */
package nl.elridex.services.services.user.authenticationServiceDelegates

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CompletableDeferred

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

// Waits for an already running refresh job and returns its result.
internal class TokenRefreshDelegateRefreshAccessTokenSynchronizedClosure2 : suspend (CompletableDeferred<String>) -> String {
    override suspend fun invoke(deferred: CompletableDeferred<String>): String {
        val coroutineHash = coroutineContext.hashCode()
        ElriDexLogger.info(deferred.TAG(), showExternally = true) {
            "Token refresh (${timeStamp()}), context: $coroutineHash, Job (${deferred.hashCode()}) already active: start awaiting running job"
        }
        // await rethrows the job's exception if the job failed, so the completion line is logged
        // only when a token came back.
        return deferred.await().also {
            ElriDexLogger.info(deferred.TAG(), showExternally = true) {
                "Token refresh (${timeStamp()}), context: $coroutineHash, Job (${deferred.hashCode()}) completed after waiting"
            }
        }
    }
}
