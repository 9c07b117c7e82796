/*
 * Exposes delivery-preference web links and the login state to the UI as LiveData. An
 * init-launched collector mirrors the authentication state into isLoggedIn for the ViewModel's
 * lifetime. Each suspend function hands a request and its own target field to launchSimpleRequest,
 * so callers observe those fields instead of reading return values.
 */
package nl.elridex.features.profile.deliverypreferences

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.api.json.ElriDexWebLink
import nl.elridex.services.services.auth.AuthenticationService

class DeliveryPreferencesViewModel(
    private val authenticationService: AuthenticationService,
    private val websiteService: WebsiteService,
) : ElriDexViewModel() {
    val deliveryPreferenceLink = MutableLiveData<RequestStatus<Uri>>()
    /**
     * Kept separate from deliveryPreferenceLink so the plain and logged-in requests report their
     * status independently.
     */
    val loggedInDeliveryPreferenceLink = MutableLiveData<RequestStatus<Uri>>()
    val isLoggedIn = MutableLiveData<Boolean>()

    init {
        // Keep isLoggedIn in sync with the authentication state.
        viewModelScope.launch {
            // Any state other than LoggedIn maps to false.
            authenticationService.authState
                .map { it == AuthenticationService.AuthState.LoggedIn }
                .collect { isLoggedIn.postValue(it) }
        }
    }

    suspend fun fetchDeliveryPreferenceLink() {
        // Requests the Account link.
        launchSimpleRequest(deliveryPreferenceLink) { websiteService.getWebsiteUrl(ElriDexWebLink.Account) }
    }

    suspend fun openLoggedInLink(context: Context, uri: Uri) {
        // The request sits inside withAuthenticatedUser's block because toLoggedInUrl needs the
        // data that block receives, combined with uri.
        authenticationService.withAuthenticatedUser(context) { data ->
            launchSimpleRequest(loggedInDeliveryPreferenceLink) {
                websiteService.toLoggedInUrl(data, uri)
            }
        }
    }
}
