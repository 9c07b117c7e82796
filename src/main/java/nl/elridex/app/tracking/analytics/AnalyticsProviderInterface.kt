package nl.elridex.app.tracking.analytics

import nl.elridex.app.ElriDexApplication

/**
 * Entry class of the analytics module, created by class name through DynamicModule.AnalyticsModule.
 */
interface AnalyticsProviderInterface {
    fun getAnalyticsService(application: ElriDexApplication): AnalyticsServiceInterface
}
