/*
 * Static setters that assign the error-view helper, analytics use case and notification update
 * service to the same-named fields of a BaseFragment. Each call sets one field without checking
 * for null or for a value already there.
 */
package nl.elridex.app.fragment;

import nl.elridex.app.helpers.ErrorViewHelper;
import nl.elridex.app.notifications.NotificationUpdateService;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;

public final class BaseFragment_MembersInjector {
  public static void injectErrorViewHelper(BaseFragment instance, ErrorViewHelper errorViewHelper) {
    instance.errorViewHelper = errorViewHelper;
  }

  public static void injectAnalyticsService(BaseFragment instance,
      AnalyticsUseCase analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectNotificationUpdateService(BaseFragment instance,
      NotificationUpdateService notificationUpdateService) {
    instance.notificationUpdateService = notificationUpdateService;
  }
}
