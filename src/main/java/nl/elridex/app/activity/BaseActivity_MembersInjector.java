/*
 * Static setters that write each supplied service straight into a BaseActivity field. Each call
 * assigns one field and does nothing else, so callers choose which setters to run and in what
 * order.
 */
package nl.elridex.app.activity;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.app.lorrovia.LorroviaService;
import nl.elridex.services.services.preferences.PreferenceService;

public final class BaseActivity_MembersInjector {
  public static void injectLorroviaService(BaseActivity instance, LorroviaService lorroviaService) {
    instance.lorroviaService = lorroviaService;
  }

  public static void injectAnalyticsService(BaseActivity instance,
      AnalyticsUseCase analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectPreferenceService(BaseActivity instance,
      PreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }
}
