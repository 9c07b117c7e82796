/*
 * Two independent setters let injection fill the activity's authenticationService and viewModel
 * fields. Each writes only its own field, so they can be called in either order.
 */
package nl.elridex.features.selfiestamp.activities.stamptypeoptions;

import nl.elridex.services.services.auth.AuthenticationService;

public final class StampTypeOptionsActivity_MembersInjector {
    public static void injectAuthenticationService(StampTypeOptionsActivity instance, AuthenticationService authenticationService) {
        instance.authenticationService = authenticationService;
    }

    public static void injectViewModel(StampTypeOptionsActivity instance, StampTypeOptionsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
