package nl.elridex.app.application

import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.repository.local.LanguageSelectionRepo

/**
 * Handles errors when the language is changed. It logs an error message stating "Unable
 * to reset application on language change" when an error occurs during language change.
 */
internal class ApplicationResetHandlerOnLanguageSelectionChangeClosure2 :
    suspend (FlowCollector<LanguageSelectionRepo.LanguageSelection>, Throwable) -> Unit {

    /**
     * @param collector The collector of the failed flow, used for the log tag.
     * @param e The exception that was thrown.
     */
    override suspend fun invoke(
        collector: FlowCollector<LanguageSelectionRepo.LanguageSelection>,
        e: Throwable,
    ) = ElriDexLogger.error(collector.TAG) { "Unable to reset application on language change" }
}
