/*
 * Injects the activation intro activity with an authentication service and a view model. The view
 * model is the account navigation type, not a type of its own for this screen.
 */
package nl.elridex.features.mymail;

import nl.elridex.features.profile.accountnavigation.AccountNavigationViewModel;
import nl.elridex.services.services.auth.AuthenticationService;

public final class MymailRequestActivationIntroActivity_MembersInjector {
  public static void injectAuthenticationService(MymailRequestActivationIntroActivity instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectViewModel(MymailRequestActivationIntroActivity instance,
      AccountNavigationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
