@file:JvmName("BlockingUtilsKt")

package nl.elridex.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * Runs [block] with [runBlocking]; the execution of [block] will time out after [timeMillis]
 * milliseconds.
 */
@Throws(InterruptedException::class)
public fun <T> runBlockingWithTimeout(
    timeMillis: Long,
    block: suspend CoroutineScope.() -> T,
) = runBlocking { withTimeout(timeMillis) { block() } }
