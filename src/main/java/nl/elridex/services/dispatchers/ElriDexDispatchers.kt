package nl.elridex.services.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Runs [delegate] on [dispatcher] and hands its result back in the caller's context.
 */
suspend fun <T> runInContext(
    dispatcher: CoroutineDispatcher,
    delegate: suspend () -> T,
): T {
    // Captured before switching, so the result is handed back in the caller's context.
    val currentDispatcher = coroutineContext
    return withContext(dispatcher) {
        delegate()
    }.let {
        // This second switch returns the value unchanged.
        withContext(currentDispatcher) { it }
    }
}
