package nl.elridex.services.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/**
 * Runs [block] within a timeout of [timeMillis], using the timeout's scope as receiver.
 */
internal class BlockingUtilsRunBlockingWithTimeoutClosure2(
    private val timeMillis: Long,
    private val block: suspend CoroutineScope.() -> Any?
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument is ignored; block gets the scope that withTimeout provides.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        withTimeout(timeMillis) { block() }
}
