/*
 * Builds a CreateRequestViewModel scoped to the given fragment, using an inline factory that
 * passes in the address request and tracking services. ViewModelProvider only calls the factory
 * when the fragment's store holds no instance yet, so later calls return the existing view model.
 */
package nl.elridex.addressrequest.createrequest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.addressrequest.services.AddressRequestService
import nl.elridex.app.tracking.TrackingService

internal class CreateRequestModule {

    fun provideCreateRequestViewModel(
        fragment: CreateRequestFragment,
        addressRequestService: AddressRequestService,
        trackingService: TrackingService
    ): CreateRequestViewModel = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CreateRequestViewModel(
                    addressRequestService,
                    trackingService
                ) as T
            }
        }
    )
        .get(CreateRequestViewModel::class)
}
