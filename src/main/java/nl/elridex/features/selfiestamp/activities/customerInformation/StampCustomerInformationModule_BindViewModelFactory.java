package nl.elridex.features.selfiestamp.activities.customerInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.address.AddressService;

public final class StampCustomerInformationModule_BindViewModelFactory implements Factory<StampCustomerInformationViewModel> {
    /**
     * Delegates to the module's bindViewModel and hands back its result.
     */
    public static StampCustomerInformationViewModel bindViewModel(StampCustomerInformationModule instance, StampCustomerInformationActivity activity, AddressService addressService) {
        StampCustomerInformationViewModel bindViewModel = instance.bindViewModel(activity, addressService);
        // A null from the module method fails here with an exception, so callers never receive a
        // null view model.
        return Preconditions.checkNotNullFromProvides(bindViewModel);
    }
}
