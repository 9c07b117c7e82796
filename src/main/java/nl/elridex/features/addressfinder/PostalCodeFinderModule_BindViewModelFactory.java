/*
 * Supplies a FindPostalCodeViewModel built for a PostalCodeFinderResultActivity instead of a
 * fragment. On each get it takes the activity and the AddressService from their providers and
 * passes both to the module's bindViewModel. The static method does the same work without a
 * factory instance and rejects a null result.
 */
package nl.elridex.features.addressfinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.address.AddressService;

public final class PostalCodeFinderModule_BindViewModelFactory implements Factory<FindPostalCodeViewModel> {
    private final PostalCodeFinderModule module;
    private final Provider<PostalCodeFinderResultActivity> activityProvider;
    private final Provider<AddressService> addressServiceProvider;

    public PostalCodeFinderModule_BindViewModelFactory(PostalCodeFinderModule module,
            Provider<PostalCodeFinderResultActivity> activityProvider, Provider<AddressService> addressServiceProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.addressServiceProvider = addressServiceProvider;
    }

    @Override // javax.inject.Provider
    public FindPostalCodeViewModel get() {
        // Reads both providers and calls the module again on every get, so no view model is
        // reused.
        return bindViewModel(this.module, this.activityProvider.get(), this.addressServiceProvider.get());
    }

    public static FindPostalCodeViewModel bindViewModel(PostalCodeFinderModule module,
            PostalCodeFinderResultActivity activity, AddressService addressService) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return (FindPostalCodeViewModel) Preconditions.checkNotNullFromProvides(module.bindViewModel(activity, addressService));
    }
}
