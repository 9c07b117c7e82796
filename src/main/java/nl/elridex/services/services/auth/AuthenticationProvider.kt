/*
 * Chooses which country's identity service and client settings authentication uses. The country
 * stored in preferences wins, and the current country selection is the fallback when none is
 * stored. The register and clear methods maintain that stored value, so api and configuration
 * follow it once it is set.
 */
package nl.elridex.services.services.auth

import android.content.Context
import android.net.Uri
import nl.elridex.domain.model.Country
import nl.elridex.services.R
import nl.elridex.services.services.auth.identityApiService.IdentityApiService
import nl.elridex.services.services.auth.identityApiService.IdentityApiServiceProvider
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.extensions.getValue
import nl.elridex.services.extensions.setValue

class AuthenticationProvider(
    private val applicationContext: Context,
    private val identityApiServiceProvider: IdentityApiServiceProvider,
    private val countrySelectionProvider: () -> Country,
    private val preferenceService: PreferenceService,
) {

    /**
     * Maps each country to its service; the when must stay exhaustive, so a new Country value
     * needs a branch here and in configuration.
     */
    private val Country.identityApiService: IdentityApiService
        get() = when (this) {
            Country.NL -> identityApiServiceProvider.identityApiServiceNL
            Country.BE -> identityApiServiceProvider.identityApiServiceBE
        }

    fun registerLoginCountry() {
        preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.setValue(countrySelectionProvider())
    }

    /**
     * For a logged-in user with no stored country, NL is stored; an existing stored country is
     * left unchanged, and nothing happens when the user is not logged in.
     */
    fun registerLoginCountryIfUserIsAlreadyLoggedIn(isUserLoggedIn: Boolean) {
        if (!isUserLoggedIn) return
        val oldUser = preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.getValue() == null
        if (oldUser) {
            preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.setValue(Country.NL)
        }
    }

    fun clearLoginCountry() {
        preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.remove()
    }

    /**
     * Evaluated on every access, so a change to the stored country or to the selection affects the
     * next call.
     */
    val api: IdentityApiService get() =
        preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.getValue()
            ?.identityApiService
            ?: countrySelectionProvider().identityApiService

    val configuration: AuthenticationServiceConfiguration get() {
        // Takes the stored country, or else the current selection, maps it to that country's
        // client id string resource and resolves it to text.
        val clientId = preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.getValue()
            .let { selectedCountry -> selectedCountry ?: countrySelectionProvider() }
            .let {
                when (it) {
                    Country.NL -> R.string.authentication_client_id_nl
                    Country.BE -> R.string.authentication_client_id_be
                }
            }
            .let(applicationContext::getString)

        return AuthenticationServiceConfiguration(
            clientId = clientId,
            redirectUri = Uri.parse(applicationContext.getString(R.string.authentication_return_url)),
            scopes = AuthenticationScope.values().map { it.scopeName },
        )
    }
}
