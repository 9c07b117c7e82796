/*
 * Builds the screen's DeliveryPreferencesViewModel through a ViewModelProvider scoped to the
 * activity, so one instance outlives configuration changes and the services are wired in only when
 * it is first created.
 */
package nl.elridex.features.profile.deliverypreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.auth.AuthenticationService

class DeliveryPreferencesModule {

    fun provideViewModel(
        activity: DeliveryPreferencesActivity,
        authenticationService: AuthenticationService,
        websiteService: WebsiteService
    ): DeliveryPreferencesViewModel =
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds this view model, so the cast
                // holds only while DeliveryPreferencesViewModel is the class requested.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = DeliveryPreferencesViewModel(
                    authenticationService = authenticationService,
                    websiteService = websiteService
                ) as T
            }
        )[DeliveryPreferencesViewModel::class.java]
}
