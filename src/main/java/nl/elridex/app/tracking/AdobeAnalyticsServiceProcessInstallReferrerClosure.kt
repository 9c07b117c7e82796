/*
 * Handles the install referrer setup callback: on an OK response it reads the referrer string,
 * passes it to the service's Adobe API, closes the client connection and marks the referrer as
 * processed in preferences. Other response codes and disconnects do nothing.
 */
package nl.elridex.app.tracking

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

class AdobeAnalyticsServiceProcessInstallReferrerClosure(private val referrerClient: InstallReferrerClient, private val service: AdobeAnalyticsService)
    : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> try {
                val referrer = referrerClient.installReferrer.installReferrer
                service.adobeApi.processReferrerUrl(referrer)
                referrerClient.endConnection()
                // Set last, so a throw in any earlier step skips it and is only logged.
                service.preferenceService.INSTALL_REFERRER_PROCESSED.set(true)
            } catch (e: Throwable) {
                ElriDexLogger.error(TAG(), e) { "Failed to process install referrer" }
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
