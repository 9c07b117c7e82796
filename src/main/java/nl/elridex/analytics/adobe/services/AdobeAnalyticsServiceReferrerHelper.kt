/*
 * Passes the Play install referrer URL to AdobeApi until a stored flag records that it has been
 * processed. Once the flag is true, the method returns at once. Otherwise it opens an
 * InstallReferrerClient connection, and on an OK setup reads the URL, hands it on, ends the
 * connection and then sets the flag. Any other response code or an exception leaves the flag
 * unset, so a later call tries again.
 */
package nl.elridex.analytics.adobe.services

import android.content.Context

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

import nl.elridex.analytics.adobe.api.AdobeApi
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.data.storage.source.preferences.PreferenceService

internal class AdobeAnalyticsServiceReferrerHelper(
    private val preferenceService: PreferenceService,
) {

    fun processInstallReferrer(context: Context, adobeApi: AdobeApi?) {
        // Only a stored true skips the work; a missing or false value lets processing go ahead.
        if (preferenceService.INSTALL_REFERRER_PROCESSED.get(null) == true) {
            return
        }

        try {
            val client = InstallReferrerClient.newBuilder(context).build()

            // The listener is called back asynchronously, so this method returns before the
            // referrer has been read.
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerServiceDisconnected() {
                }

                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                        return
                    }

                    try {
                        val response = client.installReferrer
                        val referrerUrl = response.installReferrer
                        // If adobeApi is null, the URL is not delivered, but the flag below is
                        // still set.
                        adobeApi?.processReferrerUrl(referrerUrl)
                        client.endConnection()
                        // The flag is written last, so an exception in any earlier step leaves it
                        // false and the next call retries.
                        preferenceService.INSTALL_REFERRER_PROCESSED.set(true)
                    } catch (e: Throwable) {
                        ElriDexLogger.error(
                            tag = TAG(),
                            throwable = e,
                            message = { "Failed to process install referrer" },
                        )
                    }
                }
            })
        } catch (e: Throwable) {
            // A failure to build the client or start the connection is logged, and the flag stays
            // as it was.
            ElriDexLogger.error(
                tag = TAG(),
                throwable = e,
                message = { "Failed to connect to install referrer" },
            )
        }
    }
}
