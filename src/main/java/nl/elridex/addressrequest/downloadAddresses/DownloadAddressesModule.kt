/*
 * Gives the download fragment a DownloadAddressesViewModel from a ViewModelProvider scoped to that
 * fragment. The factory passes in the fragment's request argument and the request service.
 */
package nl.elridex.addressrequest.downloadAddresses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import nl.elridex.addressrequest.services.AddressRequestService

@Module
internal class DownloadAddressesModule {

    /**
     * The fragment's navigation argument says whose contacts the view model exports.
     */
    @Provides
    fun provideCreateRequestViewModel(
        fragment: DownloadAddressesFragment,
        addressRequestService: AddressRequestService,
    ): DownloadAddressesViewModel = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds DownloadAddressesViewModel, so the
            // cast holds only because get asks for that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DownloadAddressesViewModel(fragment.request, addressRequestService) as T
        },
    ).get(DownloadAddressesViewModel::class.java)
}
