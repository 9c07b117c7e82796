/*
 * Static helpers that each write one dependency straight into a DynamicUIFragment field, from the
 * services to the view model. They keep no state and do no checks, so a null argument is stored as
 * null and a repeated call overwrites the earlier value. The fields must stay visible to this
 * package for these direct assignments to compile.
 */
package nl.elridex.features.dynamicui.fragment;

import nl.elridex.app.SplitInstallLoader;
import nl.elridex.app.notifications.NotificationTokenService;
import nl.elridex.app.tracking.AdobeAnalyticsService;
import nl.elridex.app.lorrovia.LorroviaService;
import nl.elridex.features.extensions.FeaturesPreferences;
import nl.elridex.services.services.preferences.PreferenceService;
import nl.elridex.services.services.auth.AuthenticationService;

public final class DynamicUIFragment_MembersInjector {
  /**
   * The calls are independent and may run in any order. A fragment has all its dependencies only
   * after every inject method has run for it.
   */
  public static void injectPreferenceService(DynamicUIFragment instance,
      PreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }

  public static void injectFeaturesPreferences(DynamicUIFragment instance,
      FeaturesPreferences featuresPreferences) {
    instance.featuresPreferences = featuresPreferences;
  }

  public static void injectNotificationTokenService(DynamicUIFragment instance,
      NotificationTokenService notificationTokenService) {
    instance.notificationTokenService = notificationTokenService;
  }

  public static void injectAnalyticsService(DynamicUIFragment instance,
      AdobeAnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectLorroviaService(DynamicUIFragment instance,
      LorroviaService lorroviaService) {
    instance.lorroviaService = lorroviaService;
  }

  public static void injectAuthenticationService(DynamicUIFragment instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectSplitInstallLoader(DynamicUIFragment instance,
      SplitInstallLoader splitInstallLoader) {
    instance.splitInstallLoader = splitInstallLoader;
  }

  public static void injectViewModel(DynamicUIFragment instance, DynamicUIViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
