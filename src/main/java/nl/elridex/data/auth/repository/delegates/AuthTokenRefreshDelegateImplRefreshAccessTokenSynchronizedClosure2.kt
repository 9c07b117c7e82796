/*
 * Awaits a token refresh deferred that is already running and returns its token. It logs before
 * and after the wait with a timestamp, the hash of the current coroutine context and the hash of
 * the job, so log lines from concurrent waiters can be told apart.
 */
package nl.elridex.data.auth.repository.delegates

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.currentCoroutineContext
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.repository.local.timeStamp

internal class AuthTokenRefreshDelegateImplRefreshAccessTokenSynchronizedClosure2 :
    suspend (CompletableDeferred<String>) -> String {
    override suspend fun invoke(it: CompletableDeferred<String>): String {
        val job = it
        val coroutineContext = currentCoroutineContext()
        ElriDexLogger.info(job.TAG(), null, true) {
            "Token refresh (${timeStamp()}), context: ${coroutineContext.hashCode()}, " +
                "Job (${job.hashCode()}) already active: start awaiting running job"
        }
        // Suspends until the refresh finishes; if the deferred completes exceptionally, await
        // rethrows and the second log line is skipped.
        val token = job.await()
        ElriDexLogger.info(job.TAG(), null, true) {
            "Token refresh (${timeStamp()}), context: ${coroutineContext.hashCode()}, " +
                "Job (${job.hashCode()}) completed after waiting"
        }
        return token
    }
}
