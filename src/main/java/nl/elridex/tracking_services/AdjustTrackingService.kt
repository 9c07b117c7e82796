/*
 * Wraps the Adjust SDK behind AdjustService. Constructing the object configures and starts the SDK
 * in production mode, using a token and app secret read from string resources. It also routes
 * activity pause and resume into the SDK and reports each attribution change to analyticsUseCase
 * as one action. After that, enable, disable and trackAdjustEvent pass straight to static Adjust
 * calls, so they depend on init having already run.
 */
package nl.elridex.tracking_services

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent

import nl.elridex.app.tracking.AdjustService
import nl.elridex.app.tracking.ads.AdjustEventType
import nl.elridex.app.tracking.analytics.AnalyticsUseCase

internal class AdjustTrackingService(application: Application, private val analyticsUseCase: AnalyticsUseCase) : AdjustService {

    /**
     * Runs at construction, so every instance has already configured and started the SDK before
     * any interface method can be called.
     */
    init {
        initialize(application)
    }

    private fun initialize(application: Application) {
        val config = AdjustConfig(application, application.getString(R.string.adjust_token), AdjustConfig.ENVIRONMENT_PRODUCTION)
        // Each of the five resource strings goes through toLong(), so a non-numeric value throws
        // NumberFormatException out of the constructor.
        config.setAppSecret(
            application.getString(R.string.adjust_app_secret_segment_id).toLong(),
            application.getString(R.string.adjust_app_secret_secret_id).toLong(),
            application.getString(R.string.adjust_app_secret_info_1).toLong(),
            application.getString(R.string.adjust_app_secret_info_2).toLong(),
            application.getString(R.string.adjust_app_secret_info_3).toLong()
        )

        // Only pause and resume reach the SDK. The other callbacks are left empty, and only
        // activity transitions after this registration are seen.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
                Adjust.onPause()
            }

            override fun onActivityResumed(activity: Activity) {
                Adjust.onResume()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }
        })

        // The listener is set on config before Adjust.onCreate(config) receives it.
        config.setOnAttributionChangedListener { attribution ->
            sendAttributesToAdobe(attribution)
        }

        Adjust.onCreate(config)
    }

    /**
     * Adds only the non-null attribution fields, so a network of "X" with everything else null
     * yields one entry. If every field is null, the action is still tracked with an empty map.
     */
    private fun sendAttributesToAdobe(attribution: AdjustAttribution) {
        val attributes = mutableMapOf<String, String>()

        attribution.network?.let {
            attributes["Adjust Network"] = it
        }

        attribution.campaign?.let {
            attributes["Adjust Campaign"] = it
        }

        attribution.adgroup?.let {
            attributes["Adjust Adgroup"] = it
        }

        attribution.creative?.let {
            attributes["Adjust Creative"] = it
        }

        analyticsUseCase.trackAction("Adjust Campaign Data Received", attributes)
    }

    override fun disable() {
        Adjust.setEnabled(false)
    }

    override fun enable() {
        Adjust.setEnabled(true)
    }

    override fun trackAdjustEvent(event: AdjustEventType) {
        // Sends only the event's id, with no extra parameters.
        Adjust.trackEvent(AdjustEvent(event.id))
    }
}
