/*
 * Coroutine exception handler for the pakket game, placed in a context under the given key, which
 * logs each exception it receives as a warning tagged by the view model and does not rethrow it.
 */
package nl.elridex.pakketgame

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

class PakketGameViewModelSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val model: PakketGameViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        ElriDexLogger.warn(model.TAG(), e) { "Exception caught in pakket game." }
    }
}
