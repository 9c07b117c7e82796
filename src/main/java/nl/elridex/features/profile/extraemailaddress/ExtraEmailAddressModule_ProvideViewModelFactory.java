/*
 * Builds an ExtraEmailAddressViewModel for injection from the activity, the preference service and
 * the user service. get() resolves each provider at call time and delegates to the static
 * provideViewModel, which calls the module and rejects a null result.
 */
package nl.elridex.features.profile.extraemailaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.user.UserService;

public final class ExtraEmailAddressModule_ProvideViewModelFactory implements Factory<ExtraEmailAddressViewModel> {
  private final ExtraEmailAddressModule module;

  private final Provider<ExtraEmailAddressActivity> activityProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public ExtraEmailAddressModule_ProvideViewModelFactory(ExtraEmailAddressModule module,
      Provider<ExtraEmailAddressActivity> activityProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ExtraEmailAddressViewModel get() {
    // Each call fetches values from the three providers again, so any scoping comes from the
    // providers rather than this factory.
    return provideViewModel(module, activityProvider.get(), preferenceServiceProvider.get(), userServiceProvider.get());
  }

  public static ExtraEmailAddressViewModel provideViewModel(ExtraEmailAddressModule instance,
      ExtraEmailAddressActivity activity, PreferenceService preferenceService,
      UserService userService) {
    // A null from the module's method makes checkNotNullFromProvides throw instead of handing null
    // to the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, preferenceService, userService));
  }
}
