/*
 * A single factory call: given the application, the module returns its analytics service.
 */
package nl.elridex.app.tracking.analytics

import nl.elridex.app.ElriDexApplication

/**
 * Entry point of the on-demand analytics module, created by class name once the module is installed.
 */
interface AnalyticsProviderInterface {
    fun getAnalyticsService(application: ElriDexApplication): AnalyticsServiceInterface
}
