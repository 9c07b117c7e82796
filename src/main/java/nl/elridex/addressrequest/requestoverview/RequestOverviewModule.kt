package nl.elridex.addressrequest.requestoverview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.addressrequest.services.AddressRequestService
import nl.elridex.app.tracking.TrackingService
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.preferences.PreferenceService

/**
 *  Module which provides use case specific [RequestOverviewViewModel] object.
 */
class RequestOverviewModule {

    /**
     * @param fragment [Fragment] where the [RequestOverviewViewModel] object will survive and retain its state.
     * @param trackingService [TrackingService] to track events
     */
    fun provideViewModel(
        fragment: RequestOverviewFragment,
        addressRequestService: AddressRequestService,
        trackingService: TrackingService,
        authenticationService: AuthenticationService,
        preferenceService: PreferenceService,
    ): RequestOverviewViewModel {
        // The provider reuses a view model already stored for this fragment; the factory runs only
        // when none exists, so the passed services are ignored on later calls.
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory always builds RequestOverviewViewModel
            // whatever class is asked for; it only holds because get requests exactly that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = RequestOverviewViewModel(
                addressRequestService,
                trackingService,
                authenticationService,
                preferenceService,
            ) as T
        }).get(RequestOverviewViewModel::class)
    }
}
