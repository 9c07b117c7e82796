/*
 * Gets a DeliveryPreferencesViewModel from the module, passing it the activity, authentication
 * service and website service, and returns it after a non-null check. The abstract class keeps no
 * state and is used only through this static method.
 */
package nl.elridex.features.profile.deliverypreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.WebsiteService;
import nl.elridex.services.services.auth.AuthenticationService;

public abstract class DeliveryPreferencesModule_ProvideViewModelFactory implements Factory<DeliveryPreferencesViewModel> {

    public static DeliveryPreferencesViewModel provideViewModel(DeliveryPreferencesModule instance,
            DeliveryPreferencesActivity activity, AuthenticationService authenticationService, WebsiteService websiteService) {
        DeliveryPreferencesViewModel provided = instance.provideViewModel(activity,
                authenticationService, websiteService);
        // Dagger's check raises NullPointerException on a null result, so callers never receive a
        // null view model.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
