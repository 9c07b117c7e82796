/*
 * Provides the intro screen's view model, typed as the account navigation view model, by calling
 * the module with the activity and five services.
 */
package nl.elridex.features.mymail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.features.profile.accountnavigation.AccountNavigationViewModel;
import nl.elridex.services.services.addressrequest.UnreadService;
import nl.elridex.services.services.auth.AuthenticationService;
import nl.elridex.services.services.user.UserService;

public abstract class MymailRequestActivationIntroModule_ProvideViewModelFactory implements Factory<AccountNavigationViewModel> {
  public static AccountNavigationViewModel provideViewModel(MymailRequestActivationIntroModule instance,
      MymailRequestActivationIntroActivity activity, MyMailService mymailService,
      AuthenticationService authenticationService, UserService userService, UnreadService unreadService,
      SplitInstallLoader splitInstallLoader) {
    // The mail, authentication, user, unread and split-install loader services are forwarded after
    // the activity in this exact order. The module's result must be non-null, or a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, mymailService, authenticationService, userService, unreadService, splitInstallLoader));
  }
}
