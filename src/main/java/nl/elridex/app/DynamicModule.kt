package nl.elridex.app

import nl.elridex.app.pakketgame.PakketGameProviderInterface
import nl.elridex.app.tracking.TrackingServiceProviderInterface
import nl.elridex.app.tracking.analytics.AnalyticsProviderInterface

/**
 * Each module is loaded by class name through reflection, so the named class needs a public
 * no-argument constructor.
 */
internal sealed class DynamicModule<T : Any>(
    val moduleName: String,
    private val moduleClass: String
) {

    class AnalyticsModule : DynamicModule<AnalyticsProviderInterface>(
        moduleName = "analytics",
        moduleClass = "nl.elridex.analytics.AnalyticsServiceProvider"
    )

    class TrackingServicesModule : DynamicModule<TrackingServiceProviderInterface>(
        moduleName = "tracking_services",
        moduleClass = "nl.elridex.tracking_services.TrackingServiceProvider"
    )

    class PakketGameModule : DynamicModule<PakketGameProviderInterface>(
        moduleName = "pakketgame",
        moduleClass = "nl.elridex.pakketgame.PakketGameProvider"
    )

    /**
     * The cast to T is unchecked. A class of the wrong type fails later, where the result is
     * used.
     */
    val instance: T
        get() = Class.forName(moduleClass).newInstance() as T
}
