/*
 * Supplies an EditProfileViewModel for dependency injection by pulling the activity and three
 * services from their providers and passing them to the module's provideViewModel method. The
 * instance get() and the static provideViewModel share one path, so both end in the same null
 * check. Each get() call asks every provider again, so this factory caches nothing itself.
 */
package nl.elridex.features.profile.editprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.features.mymail.MyMailService;
import nl.elridex.services.services.address.AddressService;
import nl.elridex.services.services.user.UserService;

public final class EditProfileModule_ProvideViewModelFactory implements Factory<EditProfileViewModel> {
  private final EditProfileModule module;

  private final Provider<EditProfileActivity> activityProvider;

  private final Provider<AddressService> addressServiceProvider;

  private final Provider<MyMailService> myMailServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public EditProfileModule_ProvideViewModelFactory(EditProfileModule module,
      Provider<EditProfileActivity> activityProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<MyMailService> myMailServiceProvider, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.myMailServiceProvider = myMailServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Providers are read in the order the module method expects: activity, address service, mail
    // service, user service.
    return provideViewModel(module, activityProvider.get(), addressServiceProvider.get(), myMailServiceProvider.get(), userServiceProvider.get());
  }

  public static EditProfileViewModel provideViewModel(EditProfileModule instance,
      EditProfileActivity activity, AddressService addressService, MyMailService myMailService,
      UserService userService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, addressService, myMailService, userService));
  }
}
