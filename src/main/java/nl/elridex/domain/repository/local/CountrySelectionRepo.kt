package nl.elridex.domain.repository.local

import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import nl.elridex.domain.model.Country

interface CountrySelectionRepo {
    /**
     * The currently selected country.
     */
    val country: Country

    /**
     * Whether the user has selected a country.
     */
    fun hasCountrySelection(): Boolean

    /**
     * A flow providing the selection of [CountrySelection] for observing
     */
    val countrySelectionFlow: Flow<CountrySelection>

    /**
     * Set the [countrySelection] on the data stores.
     */
    fun setCountry(countrySelection: CountrySelection)

    /**
     * Set the country for authentication on the data-stores.
     */
    fun setCountryForAuthentication()

    /**
     * Clear the current country for authentication on the data-stores.
     */
    fun clearCountryForAuthentication()

    /**
     * Persisted as JSON through the generated adapter and also Serializable, so renaming
     * properties changes stored and passed data.
     */
    @JsonClass(generateAdapter = true)
    data class CountrySelection(val country: Country, val message: String? = null) : Serializable
}
