/*
 * Loads the Adjust tracking service on demand from a separately installed module, caches it, and
 * turns it on or off according to the user's tracking consent. The module gets its dependencies
 * through one Dependencies object built from the constructor arguments.
 */
package nl.elridex.app.tracking

import android.app.Application
import com.squareup.moshi.Moshi
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.tracking.adobe.AdobeApi
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.tracking.TrackingConsentType

class ExternalTrackingServiceLoader(
    application: Application,
    private val splitInstallLoader: SplitInstallLoader,
    moshi: Moshi,
    preferenceService: PreferenceService,
    adobeApi: AdobeApi,
) {
    /**
     * This holds the cached service. It is cleared when ads consent is withdrawn, so a later grant
     * of consent loads the service again.
     */
    var adjustService: AdjustService? = null

    private val trackingServiceModuleDependencies: TrackingServiceProviderInterface.Dependencies =
        object : TrackingServiceProviderInterface.Dependencies {
            override fun application(): Application = application
            override fun moshi(): Moshi = moshi
            override fun preferenceService(): PreferenceService = preferenceService
            override fun adobeApi(): AdobeApi = adobeApi
        }

    /**
     * The cached service is returned if there is one. Otherwise the module is installed and asked
     * for the service, and the result is stored, even when it is null.
     */
    suspend fun getOrLoadAdjust(requireDownload: Boolean): AdjustService? =
        adjustService ?: splitInstallLoader.installTrackingServicesModule(requireDownload)
            ?.getAdjustService(trackingServiceModuleDependencies)
            .also { adjustService = it }

    suspend fun setTrackingSettings(trackingSettings: List<TrackingConsentType>) {
        try {
            // With ADS consent, the module is loaded with requireDownload = true and the service
            // is enabled.
            if (trackingSettings.contains(TrackingConsentType.ADS)) {
                getOrLoadAdjust(requireDownload = true)?.enable()
            } else {
                // Without ADS consent, the loader is called with requireDownload = false, any
                // service it returns is disabled, and the cache is then dropped.
                getOrLoadAdjust(requireDownload = false)?.disable()
                adjustService = null
            }
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Failed to load external tracking services" }
        }
    }
}
