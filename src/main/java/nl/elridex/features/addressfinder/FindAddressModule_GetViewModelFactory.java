/*
 * Supplies a FindAddressViewModel on each get call. It takes the fragment and the AddressService
 * from their providers and passes both to the module's getViewModel. The static method does the
 * same work without a factory instance and refuses a null result.
 */
package nl.elridex.features.addressfinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.address.AddressService;

public final class FindAddressModule_GetViewModelFactory implements Factory<FindAddressViewModel> {
    private final FindAddressModule module;
    private final Provider<FindAddressFragment> fragmentProvider;
    private final Provider<AddressService> addressServiceProvider;

    public FindAddressModule_GetViewModelFactory(FindAddressModule module, Provider<FindAddressFragment> fragmentProvider,
            Provider<AddressService> addressServiceProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.addressServiceProvider = addressServiceProvider;
    }

    @Override // javax.inject.Provider
    public FindAddressViewModel get() {
        // The providers are read on every call, so each get asks the module again.
        return getViewModel(this.module, this.fragmentProvider.get(), this.addressServiceProvider.get());
    }

    public static FindAddressViewModel getViewModel(FindAddressModule module, FindAddressFragment fragment,
            AddressService addressService) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return (FindAddressViewModel) Preconditions.checkNotNullFromProvides(module.getViewModel(fragment, addressService));
    }
}
