package nl.elridex.app.application

import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.repository.local.CountrySelectionRepo

/**
 * Handles errors that occur during the Country Change callback listener.
 */
internal class ApplicationResetHandlerOnCountrySelectionChangeClosure2 :
    suspend (FlowCollector<CountrySelectionRepo.CountrySelection>, Throwable) -> Unit {

    /**
     * @param collector The collector of the failed flow, used for the log tag.
     * @param e The error that occurred.
     */
    override suspend fun invoke(
        collector: FlowCollector<CountrySelectionRepo.CountrySelection>,
        e: Throwable,
    ) = ElriDexLogger.error(collector.TAG) { "Unable to reset application on countrySelection change" }
}
