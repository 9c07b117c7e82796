/*
 * Obtains the enter-activation-code view model from the module's provider method, handing over the
 * activity, the mail service and the notification service in that order.
 */
package nl.elridex.features.mymail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.notification.NotificationService;

public abstract class MymailEnterActivationCodeModule_ProvideViewModelFactory implements Factory<MymailEnterActivationCodeViewModel> {
  public static MymailEnterActivationCodeViewModel provideViewModel(MymailEnterActivationCodeModule instance,
      MymailEnterActivationCodeActivity activity, MyMailService myMailService,
      NotificationService notificationService) {
    // Throws a NullPointerException instead of returning null if the module produces nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, myMailService, notificationService));
  }
}
