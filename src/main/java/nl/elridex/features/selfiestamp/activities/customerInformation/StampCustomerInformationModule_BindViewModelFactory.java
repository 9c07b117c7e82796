/*
 * Builds the customer-information view model for dependency injection. get() pulls the activity
 * and the address service from their providers, then hands them with the module to the static
 * bindViewModel, which delegates to the module's own bindViewModel method.
 */
package nl.elridex.features.selfiestamp.activities.customerInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.address.AddressService;

public final class StampCustomerInformationModule_BindViewModelFactory implements Factory<StampCustomerInformationViewModel> {
    private final StampCustomerInformationModule module;

    private final Provider<StampCustomerInformationActivity> activityProvider;

    private final Provider<AddressService> addressServiceProvider;

    public StampCustomerInformationModule_BindViewModelFactory(StampCustomerInformationModule module,
            Provider<StampCustomerInformationActivity> activityProvider, Provider<AddressService> addressServiceProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.addressServiceProvider = addressServiceProvider;
    }

    @Override
    public StampCustomerInformationViewModel get() {
        // Nothing is cached here: each get() call reads both providers again and calls the module
        // again.
        return bindViewModel(module, activityProvider.get(), addressServiceProvider.get());
    }

    public static StampCustomerInformationViewModel bindViewModel(StampCustomerInformationModule instance, StampCustomerInformationActivity activity, AddressService addressService) {
        StampCustomerInformationViewModel bindViewModel = instance.bindViewModel(activity, addressService);
        // checkNotNullFromProvides throws if the module method returned null, so callers of get()
        // never receive null.
        return Preconditions.checkNotNullFromProvides(bindViewModel);
    }
}
