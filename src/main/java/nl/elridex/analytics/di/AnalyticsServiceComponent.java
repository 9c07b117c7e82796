/*
 * Declares the single accessor through which callers obtain the analytics service.
 */
package nl.elridex.analytics.di;

import nl.elridex.app.tracking.analytics.AnalyticsServiceInterface;

public interface AnalyticsServiceComponent {

  AnalyticsServiceInterface analyticsService();

}
