/*
 * Wraps the static calls of the Adobe Mobile SDK behind the AdobeApi interface. initialize must
 * run first: it sets the application, registers the extensions and starts MobileCore, whose start
 * callback then configures the SDK with the app ID from resources. The other methods forward
 * straight to MobileCore, MobileServices or Identity and keep no state of their own.
 */
package nl.elridex.analytics.adobe.api

import android.app.Application
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.MobileServices
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import nl.elridex.analytics.R
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

class AdobeApiImpl : AdobeApi {

    override fun getVisitorId(callback: (visitorId: String) -> Unit) {
        // The SDK invokes the callback when it has the ID, which may be after this method returns.
        Identity.getExperienceCloudId { callback.invoke(it) }
    }

    /**
     * Not part of AdobeApi, so callers need the concrete type. Extensions are registered before
     * start so they are loaded when MobileCore starts.
     */
    fun initialize(application: Application) {
        try {
            // Set up our logging
            val loggingMode = LoggingMode.WARNING

            // Initialize Adobe Analytics settings
            MobileCore.setApplication(application)
            MobileCore.setLogLevel(loggingMode)
            MobileServices.registerExtension()
            Analytics.registerExtension()
            UserProfile.registerExtension()
            Identity.registerExtension()
            Lifecycle.registerExtension()
            Signal.registerExtension()
            MobileCore.start {
                MobileCore.configureWithAppID(
                    application.getString(R.string.adobe_omni_channel_app_id)
                )
            }
        } catch (exception: Exception) {
            // Any setup exception is logged and swallowed, leaving Adobe unconfigured while the
            // app carries on.
            ElriDexLogger.error(TAG(), exception) { "Failed to initialize Adobe" }
        }
    }

    override fun pauseLifecycle() {
        MobileCore.lifecyclePause()
    }

    override fun processReferrerUrl(referrerUrl: String) {
        MobileServices.processGooglePlayInstallReferrerUrl(referrerUrl)
    }

    override fun resumeLifecycle(application: Application) {
        // The application is set again before lifecycleStart. Null means no extra context data is
        // sent with the lifecycle start.
        MobileCore.setApplication(application)
        MobileCore.lifecycleStart(null)
    }

    override fun trackAction(action: String, contextData: Map<String, String>) {
        MobileCore.trackAction(action, contextData)
    }

    override fun trackState(state: String, contextData: Map<String, String>) {
        MobileCore.trackState(state, contextData)
    }

    override fun updateOptInStatus(optIn: Boolean) {
        // Maps the boolean onto opt-in or opt-out only; the SDK's unknown privacy status is never
        // set here.
        val status = if (optIn) {
            MobilePrivacyStatus.OPT_IN
        } else {
            MobilePrivacyStatus.OPT_OUT
        }
        MobileCore.setPrivacyStatus(status)
    }
}
