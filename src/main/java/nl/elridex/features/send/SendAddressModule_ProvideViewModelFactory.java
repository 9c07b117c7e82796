/*
 * Static provision method that asks the send-address module for an address-finder view model built
 * from the fragment and the address service. It throws on a null result instead of returning it.
 */
package nl.elridex.features.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.features.addressfinder.FindAddressViewModel;
import nl.elridex.services.services.address.AddressService;

public abstract class SendAddressModule_ProvideViewModelFactory implements Factory<FindAddressViewModel> {
    public static FindAddressViewModel provideViewModel(SendAddressModule instance, SendAddressFragment context, AddressService addressService) {
        FindAddressViewModel provideViewModel = instance.provideViewModel(context, addressService);
        return Preconditions.checkNotNullFromProvides(provideViewModel);
    }
}
