package nl.elridex.analytics.lorrovia;

import nl.elridex.analytics.lorrovia.services.LorroviaFormLoader;
import nl.elridex.app.tracking.analytics.AnalyticsUseCase;

/**
 * Assigns LorroviaActivity's injected fields directly, so those fields cannot be private; each
 * setter just writes its argument without any null check.
 */
public abstract class LorroviaActivity_MembersInjector {
  public LorroviaActivity_MembersInjector() {
  }

  public static void injectAnalyticsUseCase(LorroviaActivity instance,
      AnalyticsUseCase analyticsUseCase) {
    instance.analyticsUseCase = analyticsUseCase;
  }

  public static void injectLorroviaFormLoader(LorroviaActivity instance,
      LorroviaFormLoader lorroviaFormLoader) {
    instance.lorroviaFormLoader = lorroviaFormLoader;
  }
}
