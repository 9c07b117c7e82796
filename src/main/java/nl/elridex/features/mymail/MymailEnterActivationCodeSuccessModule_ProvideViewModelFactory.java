/*
 * Creates the activation-code success view model through the module, forwarding the activity
 * together with the tracking, user, analytics and notification services.
 */
package nl.elridex.features.mymail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.app.tracking.TrackingService;
import nl.elridex.services.services.notification.NotificationService;
import nl.elridex.services.services.user.UserService;

public abstract class MymailEnterActivationCodeSuccessModule_ProvideViewModelFactory implements Factory<MymailEnterActivationCodeSuccessViewModel> {
  /**
   * The arguments must reach the module in this order: activity, tracking, user, analytics, then
   * notification service.
   */
  public static MymailEnterActivationCodeSuccessViewModel provideViewModel(
      MymailEnterActivationCodeSuccessModule instance, MymailEnterActivationCodeSuccessActivity activity,
      TrackingService trackingService, UserService userService, AnalyticsUseCase adobeAnalyticsService,
      NotificationService notificationService) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, trackingService, userService, adobeAnalyticsService, notificationService));
  }
}
