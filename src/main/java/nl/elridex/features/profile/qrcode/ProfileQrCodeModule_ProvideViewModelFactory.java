/*
 * Produces a ProfileQrCodeViewModel from the activity and the user service through the module's
 * provideViewModel. get() pulls both values from their providers on each call and passes them,
 * with the module, to the static method, which null-checks the result.
 */
package nl.elridex.features.profile.qrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.services.services.user.UserService;

public final class ProfileQrCodeModule_ProvideViewModelFactory implements Factory<ProfileQrCodeViewModel> {
  private final ProfileQrCodeModule module;

  private final Provider<ProfileQrCodeActivity> activityProvider;

  private final Provider<UserService> userServiceProvider;

  public ProfileQrCodeModule_ProvideViewModelFactory(ProfileQrCodeModule module,
      Provider<ProfileQrCodeActivity> activityProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ProfileQrCodeViewModel get() {
    return provideViewModel(module, activityProvider.get(), userServiceProvider.get());
  }

  public static ProfileQrCodeViewModel provideViewModel(ProfileQrCodeModule instance,
      ProfileQrCodeActivity activity, UserService userService) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, userService));
  }
}
