/*
 * Gets an AdjustService from the tracking-services split module and enables or disables it to
 * match the consent categories passed to setTrackingSettings. The service is cached in
 * adjustService after a lookup. With ADS consent it is requested with load = true and enabled.
 * Otherwise it is requested with load = false, disabled, and the cache is cleared.
 */
package nl.elridex.app.tracking.ads

import android.app.Application
import com.squareup.moshi.Moshi
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.tracking.AdjustService
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.services.services.preferences.PreferenceService

class ExternalTrackingServiceLoader(
    application: Application,
    private val splitInstallLoader: SplitInstallLoader,
    moshi: Moshi,
    preferenceService: PreferenceService,
    analyticsUseCase: AnalyticsUseCase,
) {
    private val trackingServiceModuleDependencies = TrackingServiceModuleDependencies(
        application = application,
        moshi = moshi,
        preferenceService = preferenceService,
        analyticsUseCase = analyticsUseCase,
    )

    var adjustService: AdjustService? = null
        private set

    private suspend fun getOrLoadAdjust(load: Boolean): AdjustService? {
        // A null result is stored as well, so the next call asks the loader again.
        return adjustService ?: adjustService(load).also { adjustService = it }
    }

    suspend fun setTrackingSettings(consentValues: List<TrackingConsentCategory>) {
        try {
            if (consentValues.contains(TrackingConsentCategory.ADS)) {
                getOrLoadAdjust(load = true)?.enable()
            } else {
                getOrLoadAdjust(load = false)?.disable()
                // Clearing the cache makes a later ADS grant fetch the service again.
                adjustService = null
            }
        } catch (exception: Exception) {
            ElriDexLogger.error(TAG(), exception) { "Failed to load external tracking services" }
        }
    }

    private suspend fun adjustService(load: Boolean) =
        splitInstallLoader.installTrackingServicesModule(load)
            ?.getAdjustService(trackingServiceModuleDependencies)
}
