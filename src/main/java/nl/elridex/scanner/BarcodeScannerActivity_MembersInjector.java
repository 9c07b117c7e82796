/*
 * Assigns the given AnalyticsUseCase straight onto BarcodeScannerActivity's field, with no null
 * check.
 */
package nl.elridex.scanner;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;

public abstract class BarcodeScannerActivity_MembersInjector {
  public static void injectAnalyticsUseCase(BarcodeScannerActivity instance,
      AnalyticsUseCase analyticsUseCase) {
    instance.analyticsUseCase = analyticsUseCase;
  }
}
