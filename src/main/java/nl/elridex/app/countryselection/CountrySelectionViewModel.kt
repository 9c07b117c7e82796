/*
 * Runs the country selection step. On launch or retry it asks DetermineAppCountryUseCase for a
 * country based on the SIM country and locale, and publishes Loading first. An automatic answer is
 * stored and ends the step with OnFinish, a manual answer becomes a picker state, and any failure
 * becomes Error. Lasting state leaves through viewState and one-shot signals through viewEvent,
 * while UI input arrives only through onAction. The class also passes on the unsupported-language
 * warning flag and its dismissal.
 */
package nl.elridex.app.countryselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nl.elridex.app.countryselection.ui.CountrySelectionViewEvent
import nl.elridex.app.countryselection.ui.CountrySelectionViewState
import nl.elridex.app.countryselection.ui.toManualCountrySelectionViewState
import nl.elridex.app.countryselection.utils.CountrySelectionAction
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.utils.LiveEvent
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.domain.model.Country
import nl.elridex.domain.model.CountryResponse
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase
import nl.elridex.domain.usecase.dynamicui.DetermineAppCountryUseCase
import nl.elridex.domain.usecase.language.DismissUnsupportedLanguageWarningUseCase
import nl.elridex.domain.usecase.language.ObserveUnsupportedLanguageWarningUseCase

class CountrySelectionViewModel(
    private val determineAppCountryUseCase: DetermineAppCountryUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val updateCountrySelectionUseCase: UpdateCountrySelectionUseCase,
    private val simCountry: String?,
    private val locale: String?,
    private val observeUnsupportedLanguageWarningUseCase: ObserveUnsupportedLanguageWarningUseCase,
    private val dismissUnsupportedLanguageWarningUseCase: DismissUnsupportedLanguageWarningUseCase
) : CoroutineScope {
    private val viewModelJob = SupervisorJob()
    /**
     * The supervisor job and main dispatcher are the context for every launch below, so LiveData
     * values are set with .value on the main thread.
     */
    override val coroutineContext = viewModelJob + ElriDexDispatchers.main.immediate

    private val mutableViewState = MutableLiveData<CountrySelectionViewState>()
    val viewState: LiveData<CountrySelectionViewState> = mutableViewState

    val viewEvent = LiveEvent<CountrySelectionViewEvent>()

    /**
     * The use case is called once, at construction, and the screen collects the same StateFlow for
     * as long as the view model lives.
     */
    val hasUnsupportedLanguageAlert: StateFlow<Boolean> = observeUnsupportedLanguageWarningUseCase()

    private fun determineInitialCountry() {
        launch {
            try {
                // Loading is set before the request, so a retry from Error shows the loader again.
                mutableViewState.value = CountrySelectionViewState.Loading

                when (val response = determineAppCountryUseCase(simCountry, locale)) {
                    is NetworkResponse.Success -> {
                        // An automatic response skips the picker entirely and finishes the step. A
                        // manual response is mapped into the picker state.
                        when (val body = response.body) {
                            is CountryResponse.CountryAutomaticResponse -> setCountrySelection(body.countryCode)
                            is CountryResponse.CountryManualResponse -> mutableViewState.value =
                                body.toManualCountrySelectionViewState()
                        }
                    }
                    is NetworkResponse.ServerError,
                    is NetworkResponse.NetworkError,
                    is NetworkResponse.UnknownError -> mutableViewState.value = CountrySelectionViewState.Error
                }
            } catch (ex: Throwable) {
                // Any exception from the use case or the mapping also ends in Error, so the screen
                // always has a retry path.
                mutableViewState.value = CountrySelectionViewState.Error
            }
        }
    }

    /**
     * Both the automatic path and a confirmed manual choice end here. The selection goes to the
     * use case before OnFinish is emitted.
     */
    private fun setCountrySelection(country: Country) {
        updateCountrySelectionUseCase(CountrySelectionRepo.CountrySelection(country))
        viewEvent.setValue(CountrySelectionViewEvent.OnFinish)
    }

    /**
     * Each OnLaunchedSideEffect or OnRetry launches a new coroutine. Overlapping requests can
     * therefore run together, and whichever finishes last sets the state.
     */
    fun onAction(action: CountrySelectionAction) {
        when (action) {
            is CountrySelectionAction.OnLaunchedSideEffect,
            CountrySelectionAction.OnRetry -> determineInitialCountry()
            is CountrySelectionAction.OnConfirmManualCountrySelection -> setCountrySelection(action.country.value)
        }
    }

    fun onUnsupportedLanguageAlertDismissed() {
        dismissUnsupportedLanguageWarningUseCase()
    }

    fun trackState(key: AnalyticsKey) {
        analyticsUseCase.trackState(null, key)
    }
}
