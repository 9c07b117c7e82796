/*
 * Handles uncaught coroutine exceptions by logging each one as an error, tagged with the given use
 * case's TAG, without rethrowing it. The caller supplies the context key.
 */
package nl.elridex.app.tracking.analytics

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

class AnalyticsUseCaseSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val useCase: AnalyticsUseCase,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * The coroutine context is ignored; only the exception and the tag reach the logger.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ElriDexLogger.error(
            useCase.TAG(),
            exception,
            { "An error occurred while running coroutine" },
        )
    }
}
