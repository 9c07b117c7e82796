/*
 * Dagger supplies the send address fragment with a FindAddressViewModel scoped to that fragment,
 * built with the address service only on first request and reused across its configuration
 * changes.
 */
package nl.elridex.features.send

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.Module
import dagger.Provides
import nl.elridex.features.addressfinder.FindAddressViewModel
import nl.elridex.services.services.address.AddressService

/** The address form's lookup, kept by the form. */
@Module
class SendAddressModule {
    @Provides
    fun provideViewModel(context: SendAddressFragment, addressService: AddressService): FindAddressViewModel =
        ViewModelProvider(context, viewModelFactory { initializer { FindAddressViewModel(addressService) } })[FindAddressViewModel::class.java]
}
