/*
 * Holds the user's chosen country as a state flow seeded from preferences. The value stays null
 * until a country has been stored or set. setCountrySelection persists only the country, not the
 * message, and then publishes the full selection. A selection restored later therefore carries no
 * message.
 */
package nl.elridex.services.services.user.country

import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.services.extensions.getValue
import nl.elridex.services.extensions.setValue
import nl.elridex.domain.model.Country as ApiCountry
import nl.elridex.services.services.preferences.PreferenceService

class CountrySelectionProvider(private val preferenceService: PreferenceService) {
    private val mutableCountrySelectionChangedFlow =
        MutableStateFlow(CountrySelection.getDefault(preferenceService))
    val countrySelectionChangedFlow = mutableCountrySelectionChangedFlow as Flow<CountrySelection?>

    /**
     * Falls back to NL when nothing is selected, so callers always get a country. Use
     * hasCountrySelection to tell a real choice from this fallback.
     */
    val country get() = mutableCountrySelectionChangedFlow.value?.country ?: ApiCountry.NL

    fun hasCountrySelection() = mutableCountrySelectionChangedFlow.value != null

    fun setCountrySelection(countrySelection: CountrySelection) {
        preferenceService.COUNTRY_SELECTION.setValue(countrySelection.country)
        mutableCountrySelectionChangedFlow.value = countrySelection
    }

    @JsonClass(generateAdapter = true)
    data class CountrySelection(
        val country: ApiCountry,
        val message: String? = null,
    ) : Serializable {
        companion object {
            /**
             * Rebuilds a selection from the stored country with no message. Returns null when no
             * country is stored.
             */
            fun getDefault(preferenceService: PreferenceService): CountrySelection? {
                return preferenceService.COUNTRY_SELECTION.getValue()?.let { CountrySelection(it) }
            }
        }
    }
}
