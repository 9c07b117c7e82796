/*
 * Writes a country-selection use case and an analytics use case straight into TrackingActivity's
 * fields. The two setters are independent and check nothing, so a null is stored as given.
 */
package nl.elridex.tracking;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase;

public abstract class TrackingActivity_MembersInjector {
  public static void injectGetCountrySelectionUseCase(TrackingActivity instance,
      GetCountrySelectionUseCase getCountrySelectionUseCase) {
    instance.getCountrySelectionUseCase = getCountrySelectionUseCase;
  }

  public static void injectAnalyticsUseCase(TrackingActivity instance,
      AnalyticsUseCase analyticsUseCase) {
    instance.analyticsUseCase = analyticsUseCase;
  }
}
