/*
 * Sets four dependencies on an AppAuthenticator by writing its fields directly, one static method
 * per field, so those fields must be reachable from this package rather than private. No method
 * checks for null or for a field that is already set, so a later call simply overwrites the
 * earlier value.
 */
package nl.elridex.app.authentication.authenticator;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.repository.local.NotificationTokenRepo;
import nl.elridex.services.services.httpcache.CacheService;
import nl.elridex.services.services.preferences.PreferenceService;

public abstract class AppAuthenticator_MembersInjector {
  public AppAuthenticator_MembersInjector() {
  }

  public static void injectAnalyticsUseCase(AppAuthenticator instance,
      AnalyticsUseCase analyticsUseCase) {
    instance.analyticsUseCase = analyticsUseCase;
  }

  public static void injectCacheService(AppAuthenticator instance, CacheService cacheService) {
    instance.cacheService = cacheService;
  }

  public static void injectNotificationTokenRepo(AppAuthenticator instance,
      NotificationTokenRepo notificationTokenRepo) {
    instance.notificationTokenRepo = notificationTokenRepo;
  }

  public static void injectPreferenceService(AppAuthenticator instance,
      PreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }
}
