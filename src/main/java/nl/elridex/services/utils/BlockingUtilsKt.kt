/*
 * Runs a suspending block from blocking code, holding the calling thread until the block finishes
 * or the timeout throws TimeoutCancellationException.
 */
package nl.elridex.services.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

@Throws(TimeoutCancellationException::class)
fun <T> runBlockingWithTimeout(
    timeMillis: Long,
    block: suspend CoroutineScope.() -> T
): T =
    runBlocking {
        withTimeout(timeMillis, block)
    }
