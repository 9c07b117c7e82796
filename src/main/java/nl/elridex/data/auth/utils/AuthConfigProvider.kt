/*
 * Builds the sign-in configuration on each read. The client ID follows a country taken from
 * preferences, or from the selection provider when none is stored. The return URI and scopes come
 * from fixed resources and the scope enum.
 */
package nl.elridex.data.auth.utils

import android.content.Context
import android.net.Uri
import nl.elridex.data.R
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.data.storage.source.preferences.getValue
import nl.elridex.domain.model.Country

class AuthConfigProvider(
    private val applicationContext: Context,
    private val countrySelectionProvider: () -> Country,
    private val preferenceService: PreferenceService,
) {
    val configuration: AuthenticationServiceConfiguration
        get() {
            // A stored authentication country takes precedence, and the provider is called only
            // when that preference is null.
            val country = preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.getValue() ?: countrySelectionProvider()
            // Because this when is used as an expression, it has to cover every Country value.
            val clientId = when (country) {
                Country.NL ->
                    applicationContext.getString(R.string.authentication_client_id_nl)
                Country.BE ->
                    applicationContext.getString(R.string.authentication_client_id_be)
            }
            val returnUri = Uri.parse(applicationContext.getString(R.string.authentication_return_url))
            // Every AuthenticationScope is requested, in declaration order.
            val scopes = AuthenticationScope.values().map { it.scopeName }

            return AuthenticationServiceConfiguration(clientId, returnUri, scopes)
        }
}
