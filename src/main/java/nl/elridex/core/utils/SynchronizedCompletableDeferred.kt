package nl.elridex.core.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Multiple invocations of an external API method can cause problems with race conditions etc
 * To avoid this problem we use a single instance of a Deferred that is shared between multiple invocations.
 *
 * @param identifier A unique identifier for logging/debugging purposes
 */
class SynchronizedCompletableDeferred<T>(
    private val identifier: Any? = null
) {
    private val mutex = Mutex()
    private var deferred: CompletableDeferred<T>? = null

    // Returns the claimed deferred and whether it was reused, both decided under the lock.
    private suspend fun claimDeferred(): Pair<CompletableDeferred<T>, Boolean> {
        mutex.withLock {
            // A completed or cancelled deferred is replaced, while an active one is shared.
            val active = deferred?.takeIf { it.isActive }
            deferred = active ?: CompletableDeferred()

            return deferred!! to (active != null)
        }
    }

    /**
     * Returns the hashcode of the current Deferred as a string
     */
    fun jobHashCode() = (deferred?.hashCode() ?: 0).toString()

    /**
     * This function is used to synchronize a async operation
     *
     * @param onActive the suspending function that should be executed when the deferred is active
     * @param onInactive the suspending function that should be executed when the deferred is inactive
     * @param context the execution context, if null it will fallback to the current context
     * @return The result of the execution
     */
    suspend fun synchronized(
        onActive: suspend (CompletableDeferred<T>) -> T,
        onInactive: suspend (CompletableDeferred<T>) -> Unit,
        context: CoroutineContext? = null
    ) = withContext(context ?: coroutineContext) {
        val (deferred, reused) = claimDeferred()

        // Whether the deferred was reused is decided under the mutex during the claim.
        if (reused) {
            // The previous deferred was still active and is reused.
            onActive.invoke(deferred)
        } else {
            // A new deferred was created.
            onInactive.invoke(deferred)
        }

        // Every caller waits on the same deferred. onInactive has to complete it, or the callers
        // wait until something else does.
        deferred.await()
    }
}
