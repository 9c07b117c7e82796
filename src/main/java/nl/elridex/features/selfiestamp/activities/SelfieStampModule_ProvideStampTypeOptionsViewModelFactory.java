/*
 * Supplies a StampTypeOptionsViewModel for injection from the stamp type options activity, the
 * SelfieStampService and the UserService. get() reads all three providers on each call and passes
 * them, with the module, to the static provideStampTypeOptionsViewModel. That method calls the
 * module's method of the same name and throws if it returns null, so the activity never gets a
 * null view model.
 */
package nl.elridex.features.selfiestamp.activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.selfiestamp.activities.stamptypeoptions.StampTypeOptionsActivity;
import nl.elridex.features.selfiestamp.activities.stamptypeoptions.StampTypeOptionsViewModel;
import nl.elridex.services.services.selfiestamp.SelfieStampService;
import nl.elridex.services.services.user.UserService;

public final class SelfieStampModule_ProvideStampTypeOptionsViewModelFactory implements Factory<StampTypeOptionsViewModel> {
  private final SelfieStampModule module;

  private final Provider<StampTypeOptionsActivity> activityProvider;

  private final Provider<SelfieStampService> selfieStampServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public SelfieStampModule_ProvideStampTypeOptionsViewModelFactory(SelfieStampModule module,
      Provider<StampTypeOptionsActivity> activityProvider,
      Provider<SelfieStampService> selfieStampServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.selfieStampServiceProvider = selfieStampServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public StampTypeOptionsViewModel get() {
    // Providers are read in the module method's order: activity, selfie stamp service, user
    // service.
    return provideStampTypeOptionsViewModel(module, activityProvider.get(), selfieStampServiceProvider.get(), userServiceProvider.get());
  }

  public static StampTypeOptionsViewModel provideStampTypeOptionsViewModel(SelfieStampModule instance,
      StampTypeOptionsActivity activity, SelfieStampService selfieStampService,
      UserService userService) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStampTypeOptionsViewModel(activity, selfieStampService, userService));
  }
}
