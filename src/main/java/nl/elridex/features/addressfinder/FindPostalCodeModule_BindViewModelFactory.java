/*
 * Supplies a FindPostalCodeViewModel for a FindPostalCodeFragment on each get call. It takes the
 * fragment and the AddressService from their providers and hands both to the module's
 * bindViewModel. The static method does the same work without a factory instance and rejects a
 * null result.
 */
package nl.elridex.features.addressfinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.address.AddressService;

public final class FindPostalCodeModule_BindViewModelFactory implements Factory<FindPostalCodeViewModel> {
    private final FindPostalCodeModule module;
    private final Provider<FindPostalCodeFragment> fragmentProvider;
    private final Provider<AddressService> addressServiceProvider;

    public FindPostalCodeModule_BindViewModelFactory(FindPostalCodeModule module,
            Provider<FindPostalCodeFragment> fragmentProvider, Provider<AddressService> addressServiceProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.addressServiceProvider = addressServiceProvider;
    }

    @Override // javax.inject.Provider
    public FindPostalCodeViewModel get() {
        // Both providers are read again and the module is called again on every get.
        return bindViewModel(this.module, this.fragmentProvider.get(), this.addressServiceProvider.get());
    }

    public static FindPostalCodeViewModel bindViewModel(FindPostalCodeModule module, FindPostalCodeFragment fragment,
            AddressService addressService) {
        // checkNotNullFromProvides throws a NullPointerException when the module gives back null.
        return (FindPostalCodeViewModel) Preconditions.checkNotNullFromProvides(module.bindViewModel(fragment, addressService));
    }
}
