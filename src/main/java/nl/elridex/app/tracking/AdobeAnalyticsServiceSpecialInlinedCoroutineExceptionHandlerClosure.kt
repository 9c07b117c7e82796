/*
 * Coroutine exception handler for the Adobe analytics service that logs each uncaught exception
 * under the service's tag, with its message taken from a separate lambda object.
 */
package nl.elridex.app.tracking

import kotlinx.coroutines.CoroutineExceptionHandler
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class AdobeAnalyticsServiceSpecialInlinedCoroutineExceptionHandlerClosure(key: CoroutineContext.Key<*>, private val service: AdobeAnalyticsService) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The context argument is unused; only the exception and the tag are logged.
        ElriDexLogger.error(service.TAG(), exception, AdobeAnalyticsServiceCoroutineExceptionHandlerClosure1x1)
    }
}
