/*
 * Builds a log message about cancelling the owner's deferred, choosing between null, still active
 * and not active. It only reads the deferred's state and never cancels it.
 */
package nl.elridex.services.utils

import java.util.concurrent.CancellationException

internal class SynchronizedCompletableDeferredCancelClosure(
    private val owner: SynchronizedCompletableDeferred<*>,
    private val deferredIdentifier: String,
    private val cause: CancellationException,
) : () -> String {
    override fun invoke(): String = when {
        owner.deferred == null -> "$deferredIdentifier, unable to cancel deferred because it's null"
        owner.deferred?.isActive == true -> "$deferredIdentifier, canceled. Cause: $cause"
        else -> "$deferredIdentifier, unable to cancel deferred because it wasn't active. Cause: $cause"
    }
}
