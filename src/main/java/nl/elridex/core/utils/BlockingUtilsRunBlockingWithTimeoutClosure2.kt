package nl.elridex.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/** Runs [block] in the given scope, timing out after [timeMillis] milliseconds. */
internal class BlockingUtilsRunBlockingWithTimeoutClosure2(
    private val timeMillis: Long,
    private val block: suspend CoroutineScope.() -> Any?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * If the block outlives the timeout, withTimeout cancels it and throws
     * TimeoutCancellationException to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        withTimeout(timeMillis) { block() }
}
