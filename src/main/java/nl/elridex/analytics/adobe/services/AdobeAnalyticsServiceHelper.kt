/*
 * Builds the flat string map of analytics parameters that goes with one tracking call.
 * getTrackingParamsAsMap first puts the tracking code from the intent, then the defaults from
 * getDefaultTrackingParameters, then the parameters the caller passes in. A later entry with the
 * same key overwrites an earlier one. The defaults are read fresh on every call from preferences,
 * consent, login state, country selection, dark mode, notification channels and widget count. The
 * notification and widget lookups log a failure and drop only their own parameter, while any other
 * exception makes the whole result an empty map.
 */
package nl.elridex.analytics.adobe.services

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration

import com.google.android.gms.common.wrappers.InstantApps

import nl.elridex.app.flagship.abtest.FlagshipAbTestAnalyticsProvider
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.core.tracking.OpenTrackingParam
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase
import nl.elridex.app.notifications.NotificationUpdateService
import nl.elridex.data.storage.source.preferences.PreferenceService

import org.threeten.bp.Instant

internal class AdobeAnalyticsServiceHelper(
    private val application: Application,
    private val preferenceService: PreferenceService,
    private val authenticationService: GetIsUserAuthenticatedUseCase,
    private val notificationUpdateService: NotificationUpdateService,
    private val flagshipAbTestAnalyticsProvider: FlagshipAbTestAnalyticsProvider,
    private val getTrackingConsentUseCase: GetTrackingConsentUseCase,
    private val getCountrySelectionUseCase: GetCountrySelectionUseCase,
) {

    /**
     * Worked out once, when the helper is constructed, and reused for every later map.
     */
    private val appName =
        if (InstantApps.isInstantApp(application)) "Instant Android" else "Android"

    private fun getDefaultTrackingParameters(): List<OpenTrackingParam<*>> {
        val profileCloudInfo = preferenceService.getSDUIProfileInfo()
        val trackingConsent = getTrackingConsentUseCase()
        // The epoch value and the Instant below are read separately, so the two date parameters
        // can differ by the few milliseconds between the reads.
        val currentEpoch = System.currentTimeMillis()

        return buildList {
            add(TrackingParam.AppNaam(appName))
            add(TrackingParam.DarkmodeAan(application.isDarkModeEnabled()))
            add(TrackingParam.InloggenStatus(authenticationService()))
            add(TrackingParam.AccountHash(profileCloudInfo?.accountHash))
            add(TrackingParam.HuidigedatumEpoch(currentEpoch))
            add(TrackingParam.Huidigedatum(Instant.now()))
            add(TrackingParam.TrackingToestemming(trackingConsent))

            // The country selection use case is invoked here and again for AppLandcode, so each
            // build queries it twice.
            add(
                TrackingParam.ABTestActieveTestVarianten(
                    value = flagshipAbTestAnalyticsProvider
                        .getAbTestModificationsAnalyticsString(getCountrySelectionUseCase()),
                ),
            )
            add(TrackingParam.AppLandcode(getCountrySelectionUseCase().name))

            // A null result from either lookup is skipped, so a failed lookup only leaves that key
            // out of the list.
            getNotificationChannelPermissionsTrackingParam()?.let(::add)
            getShipmentWidgetCountTrackingParam()?.let(::add)
        }
    }

    private fun getNotificationChannelPermissionsTrackingParam(): TrackingParam.NotificationChannelPermissions? = try {
        // Keeps the enum constants, in declaration order, for which the service reports the
        // channel as enabled.
        TrackingParam.NotificationChannelPermissions(
            ElriDexNotificationChannel.values().toList()
                .filter(notificationUpdateService::isNotificationChannelEnabled),
        )
    } catch (e: Exception) {
        ElriDexLogger.error(
            tag = TAG(),
            message = { "An exception occurred while obtaining the notification channel permissions tracking param" },
        )
        null
    }

    private fun getShipmentWidgetCountTrackingParam(): TrackingParam.ZendingWidgetAantal? = try {
        val appWidgetManager =
            application.getSystemService(AppWidgetManager::class.java)
        val widgetComponentName = ComponentName(
            application,
            "nl.elridex.features.shipment.widget.ShipmentWidgetProvider",
        )
        // A null AppWidgetManager or a failing lookup throws here and is caught below, which
        // yields null instead of a count.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(widgetComponentName)

        // The count is the number of placed widget instances; for example, two copies on the home
        // screen give 2.
        TrackingParam.ZendingWidgetAantal(appWidgetIds.count())
    } catch (e: Exception) {
        ElriDexLogger.error(
            tag = TAG(),
            message = { "An exception occurred while obtaining the shipment widget count tracking param" },
        )
        null
    }

    /**
     * Returns null when there is no intent or the intent carries no tracking code, so no empty key
     * is written.
     */
    private fun getTrackingCodeFromIntent(intent: Intent?) = TrackingParam.TrackingCode(intent).takeIf {
        it.trackingParam != null
    }

    fun getTrackingParamsAsMap(intent: Intent?, trackingContextInfo: List<OpenTrackingParam<*>>?): Map<String, String> = try {
        hashMapOf<String, String>().apply {
            getTrackingCodeFromIntent(intent)?.let { trackingCode ->
                put(trackingCode.key, trackingCode.trackingParam.orEmpty())
            }

            // Entries with a null value are skipped rather than written, so they never clear a key
            // already set from the intent.
            getDefaultTrackingParameters().forEach { trackingContext ->
                trackingContext.trackingParam?.let { trackingParam -> put(trackingContext.key, trackingParam) }
            }

            // Caller-supplied parameters go in last, so they override a default or the intent code
            // that uses the same key.
            trackingContextInfo?.forEach { trackingContext ->
                trackingContext.trackingParam?.let { trackingParam -> put(trackingContext.key, trackingParam) }
            }
        }
    } catch (e: Exception) {
        ElriDexLogger.error(
            tag = TAG(),
            throwable = e,
            message = { "Error building map" },
        )
        emptyMap()
    }

    /**
     * Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES. If resources
     * or configuration is null, the comparison is against null and gives false.
     */
    private fun Context.isDarkModeEnabled(): Boolean = resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
}
