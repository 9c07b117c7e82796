/*
 * Actions a country-selection screen can dispatch: retry, a launched side effect, and a confirmed
 * manual country choice.
 */
package nl.elridex.app.countryselection.utils

import nl.elridex.app.countryselection.ui.DomainCountry

sealed class CountrySelectionAction {
    object OnRetry : CountrySelectionAction()
    object OnLaunchedSideEffect : CountrySelectionAction()
    data class OnConfirmManualCountrySelection(val country: DomainCountry) : CountrySelectionAction()
}
