/*
 * Builds the request-activation view model by passing the activity and the user service to the
 * module's provider method.
 */
package nl.elridex.features.mymail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.user.UserService;

public abstract class MymailRequestActivationModule_ProvideMymailRequestActivationViewModelFactory implements Factory<MymailRequestActivationViewModel> {
  public static MymailRequestActivationViewModel provideMymailRequestActivationViewModel(
      MymailRequestActivationModule instance, MymailRequestActivationActivity activity,
      UserService userService) {
    // Fails with a NullPointerException if the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMymailRequestActivationViewModel(activity, userService));
  }
}
