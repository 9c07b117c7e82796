/*
 * Bundles the application, Moshi, preference service and analytics use case into the Dependencies
 * interface of TrackingServiceProviderInterface, and each accessor returns the value it was given.
 * ExternalTrackingServiceLoader builds one of these and passes it to getAdjustService on the
 * loaded module.
 */
package nl.elridex.app.tracking.ads

import android.app.Application
import com.squareup.moshi.Moshi
import nl.elridex.app.tracking.TrackingServiceProviderInterface
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.services.services.preferences.PreferenceService

class TrackingServiceModuleDependencies(
    private val application: Application,
    private val moshi: Moshi,
    private val preferenceService: PreferenceService,
    private val analyticsUseCase: AnalyticsUseCase,
) : TrackingServiceProviderInterface.Dependencies {

    override fun application(): Application {
        return application
    }

    override fun moshi(): Moshi {
        return moshi
    }

    override fun preferenceService(): PreferenceService {
        return preferenceService
    }

    override fun analyticsUseCase(): AnalyticsUseCase {
        return analyticsUseCase
    }
}
