/*
 * Screen states for country selection: Loading and Error carry no data, while
 * ManualCountrySelection holds texts, options and an optional preselected country.
 */
package nl.elridex.app.countryselection.ui

sealed class CountrySelectionViewState {

    object Loading : CountrySelectionViewState()

    object Error : CountrySelectionViewState()

    data class ManualCountrySelection(
        val title: String,
        val body: String,
        val initialCountrySelection: DomainCountry?,
        val countries: List<DomainCountry>,
        val buttonTitle: String,
    ) : CountrySelectionViewState()
}
