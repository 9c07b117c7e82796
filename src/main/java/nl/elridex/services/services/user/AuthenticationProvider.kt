/*
 * Chooses the identity API service and login client settings from the country stored at login.
 * When no country is stored, it falls back to the currently selected country. registerLoginCountry
 * pins the selected country in preferences, so later getApi and getConfiguration calls keep using
 * it even if the selection changes. clearLoginCountry removes it, so the fallback applies again.
 */
package nl.elridex.services.services.user

import android.content.Context
import android.net.Uri
import nl.elridex.services.R
import nl.elridex.services.extensions.value
import nl.elridex.services.services.api.identityApiService.IdentityApiService
import nl.elridex.services.services.api.identityApiService.IdentityApiServiceProvider
import nl.elridex.services.services.dynamicui.model.ApiCountry
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.user.country.CountrySelectionProvider

class AuthenticationProvider(
    private val applicationContext: Context,
    private val identityApiServiceProvider: IdentityApiServiceProvider,
    private val countrySelectionProvider: CountrySelectionProvider,
    private val preferenceService: PreferenceService,
) {

    /**
     * Call at login so the country in use at that moment stays fixed for later token and identity
     * calls.
     */
    fun registerLoginCountry() {
        preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.value = countrySelectionProvider.getCountry()
    }

    /**
     * Only fills a missing value: a country that is already stored is kept, and nothing is stored
     * for a logged-out user.
     */
    fun registerLoginCountryIfUserIsAlreadyLoggedIn(isUserAuthenticated: Boolean) {
        if (isUserAuthenticated && preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.value == null) {
            // A logged-in user without a stored login country defaults to NL.
            preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.value = ApiCountry.NL
        }
    }

    fun clearLoginCountry() {
        preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.remove()
    }

    /**
     * The stored login country wins over the current selection; for example, stored BE with
     * selection NL yields the BE service.
     */
    fun getApi(): IdentityApiService {
        return getIdentityApiServiceForCountry(preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.value ?: countrySelectionProvider.getCountry())
    }

    /**
     * Builds a new configuration on each call, resolving the country the same way as getApi.
     */
    fun getConfiguration(): AuthenticationServiceConfiguration {
        val country = preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.value ?: countrySelectionProvider.getCountry()
        val clientId = when (country) {
            ApiCountry.NL -> applicationContext.getString(R.string.authentication_client_id_nl)
            ApiCountry.BE -> applicationContext.getString(R.string.authentication_client_id_be)
        }
        // Requests every AuthenticationScope value, in enum declaration order.
        return AuthenticationServiceConfiguration(
            clientId = clientId,
            redirectUri = Uri.parse(applicationContext.getString(R.string.authentication_return_url)),
            scopes = AuthenticationScope.values().map { it.scopeName },
        )
    }

    private fun getIdentityApiServiceForCountry(country: ApiCountry): IdentityApiService {
        return when (country) {
            ApiCountry.NL -> identityApiServiceProvider.getIdentityApiServiceNL()
            ApiCountry.BE -> identityApiServiceProvider.getIdentityApiServiceBE()
        }
    }
}
