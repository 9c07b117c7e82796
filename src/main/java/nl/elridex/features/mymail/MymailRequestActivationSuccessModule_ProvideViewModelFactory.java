/*
 * Creates the request-activation success view model through the module, supplying the activity
 * with the tracking, user and analytics services.
 */
package nl.elridex.features.mymail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.app.tracking.TrackingService;
import nl.elridex.services.services.user.UserService;

public abstract class MymailRequestActivationSuccessModule_ProvideViewModelFactory implements Factory<MymailRequestActivationSuccessViewModel> {
  public static MymailRequestActivationSuccessViewModel provideViewModel(
      MymailRequestActivationSuccessModule instance, MymailRequestActivationSuccessActivity activity,
      TrackingService trackingService, UserService userService,
      AnalyticsUseCase adobeAnalyticsService) {
    // This is the same call as the enter-code success factory, minus the notification service. A
    // null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, trackingService, userService, adobeAnalyticsService));
  }
}
