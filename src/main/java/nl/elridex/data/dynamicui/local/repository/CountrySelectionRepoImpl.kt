/*
 * Keeps the chosen country in preferences and mirrors it in a state flow, so readers get both the
 * current value and change updates. The flow starts from the stored preference and is null when
 * nothing has been saved. setCountry writes the preference before updating the flow. A separate
 * preference records the country used for authentication; it is set from the current country and
 * cleared to null.
 */
package nl.elridex.data.dynamicui.local.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableStateFlow

import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.data.storage.source.preferences.getValue
import nl.elridex.data.storage.source.preferences.setValue
import nl.elridex.domain.model.Country
import nl.elridex.domain.repository.local.CountrySelectionRepo

class CountrySelectionRepoImpl(
    private val preferenceService: PreferenceService,
) : CountrySelectionRepo {

    /**
     * Null here means no selection yet, which hasCountrySelection reports.
     */
    private val mutableCountrySelectionChangedFlow = MutableStateFlow(getDefault(preferenceService))

    override fun hasCountrySelection(): Boolean = mutableCountrySelectionChangedFlow.value != null

    /**
     * Falls back to Country.NL, so callers get a country even before any selection.
     */
    override val country: Country
        get() = mutableCountrySelectionChangedFlow.value?.country ?: Country.NL

    /**
     * filterNotNull means collectors only ever receive real selections, never the initial null.
     */
    override val countrySelectionFlow: Flow<CountrySelectionRepo.CountrySelection>
        get() = mutableCountrySelectionChangedFlow.filterNotNull()

    override fun setCountry(countrySelection: CountrySelectionRepo.CountrySelection) {
        preferenceService.COUNTRY_SELECTION.setValue(countrySelection.country)
        mutableCountrySelectionChangedFlow.value = countrySelection
    }

    fun getCountryForAuthentication(): Country? =
        preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.getValue()

    override fun setCountryForAuthentication() {
        // Copies the current country, which is Country.NL when nothing is selected.
        preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.setValue(country)
    }

    override fun clearCountryForAuthentication() {
        preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.setValue(null)
    }

    companion object {

        /**
         * Wraps the stored country in a CountrySelection, or returns null when none is stored.
         */
        fun getDefault(preferenceService: PreferenceService): CountrySelectionRepo.CountrySelection? =
            preferenceService.COUNTRY_SELECTION.getValue()?.let { CountrySelectionRepo.CountrySelection(it) }
    }
}
