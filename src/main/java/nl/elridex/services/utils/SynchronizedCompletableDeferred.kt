/*
 * Lets concurrent callers share one CompletableDeferred. Under a mutex, synchronized either reuses
 * the active deferred or installs a new one. It runs onActive for a caller that joined an existing
 * deferred, or onInactive for the caller that replaced it, and then awaits the result.
 */
package nl.elridex.services.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SynchronizedCompletableDeferred<T>(private val identifier: Any? = null) {
    internal var deferred: CompletableDeferred<T>? = null

    private val mutex = Mutex()
    private var previousHashCode: Int = 0

    // Reuses the current deferred while it is active, otherwise replaces it with a fresh one.
    private suspend fun claimDeferred(): CompletableDeferred<T> = run {
        previousHashCode = deferred.hashCode()

        val deferred = deferred

        if (deferred?.isActive == true) {
            deferred
        } else {
            CompletableDeferred<T>().also { this.deferred = it }
        }
    }

    fun jobHashCode() = (deferred.hashCode()).toString()

    suspend fun synchronized(
        onActive: suspend (CompletableDeferred<T>) -> T,
        onInactive: suspend (CompletableDeferred<T>) -> Unit,
        context: CoroutineContext? = null,
    ): T = withContext(context ?: coroutineContext) {
        // The claim and the hash snapshot are taken inside one lock, so another caller cannot
        // overwrite previousHashCode between them.
        val (deferred, claimedPreviousHashCode) = mutex.withLock { claimDeferred() to previousHashCode }

        if (claimedPreviousHashCode == deferred.hashCode()) {
            onActive(deferred)
        } else {
            onInactive(deferred)
        }

        // Every caller suspends here until a callback or other code completes or cancels the
        // shared deferred.
        deferred.await()
    }
}
