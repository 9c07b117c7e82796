/*
 * Injection setters for the send-parcel activity: one assigns its view model, the other its
 * authentication service. Neither depends on the other having run.
 */
package nl.elridex.features.send;

import nl.elridex.services.services.auth.AuthenticationService;

public final class SendParcelActivity_MembersInjector {
    public static void injectViewModel(SendParcelActivity instance, SendParcelActivityViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectAuthenticationService(SendParcelActivity instance, AuthenticationService authenticationService) {
        instance.authenticationService = authenticationService;
    }
}
