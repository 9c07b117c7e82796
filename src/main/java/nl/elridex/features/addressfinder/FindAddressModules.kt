/*
 * Three Dagger modules take the finder ViewModels from the given owner's ViewModelProvider. Each
 * fragment or activity therefore keeps its own instance across configuration changes, and the
 * initializer runs only while none is stored. The two postal code modules share one private helper
 * and differ only in the owner they pass to it.
 */
package nl.elridex.features.addressfinder

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.Module
import dagger.Provides
import nl.elridex.services.services.address.AddressService

/** The address tab's lookup, kept by its fragment. */
@Module
class FindAddressModule {
    @Provides
    fun getViewModel(fragment: FindAddressFragment, addressService: AddressService): FindAddressViewModel =
        ViewModelProvider(fragment, viewModelFactory { initializer { FindAddressViewModel(addressService) } })[FindAddressViewModel::class.java]
}

/** The postal code tab's lookup, kept by its fragment. */
@Module
class FindPostalCodeModule {
    @Provides
    fun bindViewModel(fragment: FindPostalCodeFragment, addressService: AddressService) = postalCodeViewModel(fragment, addressService)
}

/** The postal code finder screen's lookup, kept by the activity. */
@Module
class PostalCodeFinderModule {
    @Provides
    fun bindViewModel(activity: PostalCodeFinderResultActivity, addressService: AddressService) = postalCodeViewModel(activity, addressService)
}

/**
 * Fragment and activity are both ViewModelStoreOwner, so this one helper serves both modules, and
 * each owner gets its own instance.
 */
private fun postalCodeViewModel(owner: ViewModelStoreOwner, addressService: AddressService): FindPostalCodeViewModel =
    ViewModelProvider(owner, viewModelFactory { initializer { FindPostalCodeViewModel(addressService) } })[FindPostalCodeViewModel::class.java]
