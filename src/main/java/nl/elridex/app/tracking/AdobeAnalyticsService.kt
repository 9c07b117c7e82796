/*
 * Sends analytics actions and states to the Adobe API, with each call's own parameters laid over a
 * set of default parameters. The defaults are rebuilt on every call from preferences, login
 * status, A/B test assignments and the clock. Each successful call is also logged, shown to an
 * optional listener with a toast, and handed to the profile-cloud use case on a background
 * coroutine. Every coroutine started here shares one job, the IO dispatcher and one exception
 * handler. Separate entry points control Adobe lifecycle collection, report a settings state, and
 * check the install referrer until a stored flag says it has been handled.
 */
package nl.elridex.app.tracking

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.widget.Toast

import androidx.lifecycle.LifecycleObserver

import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.common.wrappers.InstantApps

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nl.elridex.app.abtest.ABTest
import nl.elridex.app.abtest.ABTestService
import nl.elridex.app.abtest.ABTestVariation
import nl.elridex.app.tracking.adobe.AdobeApi
import nl.elridex.app.tracking.analytics.AnalyticsListener
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.notification.NotificationUpdateService
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.profilecloud.ProfileCloudUseCase
import nl.elridex.services.services.profilecloud.ProfileCloudUseCase.EventType
import nl.elridex.services.services.tracking.OpenTrackingParam
import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.services.services.tracking.TrackingConsentType
import nl.elridex.services.services.auth.AuthenticationService

import org.threeten.bp.Instant

@ExperimentalCoroutinesApi
class AdobeAnalyticsService(
    private val adobeApi: AdobeApi,
    private val applicationContext: Context,
    private val preferenceService: PreferenceService,
    private val authenticationService: AuthenticationService,
    private val notificationUpdateService: NotificationUpdateService,
    private val abTestService: ABTestService,
    private val profileCloudUseCase: ProfileCloudUseCase
) : LifecycleObserver, CoroutineScope {

    private val job: CompletableJob = Job()

    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        AdobeAnalyticsServiceSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    /**
     * Coroutines from trackSettingsState and trackEvent run on the IO dispatcher as children of
     * the shared job. Uncaught failures in them go to the exception handler.
     */
    override val coroutineContext: CoroutineContext =
        ElriDexDispatchers.IO +
            job +
            coroutineExceptionHandler

    var listener: AnalyticsListener? = null

    /**
     * Worked out once, at construction, so every call in this instance reports the same app name.
     */
    private val appName =
        when (InstantApps.isInstantApp(applicationContext)) {
            true -> "Instant Android"
            false -> "Android"
        }

    /**
     * Recomputed on each read, so every tracked call gets the current login state, consent, A/B
     * variants and timestamps. Entries whose trackingParam is null are skipped later, in
     * getTrackingParamsAsMap.
     */
    private val defaultTrackingParameters: List<OpenTrackingParam<*>>
        get() {
            val profileJson = preferenceService.PROFILE_INFO.get(null)
            val trackingConsent = preferenceService.TRACKING_CONSENT.get(null)
            val epochTimeMillis = System.currentTimeMillis()
            return listOfNotNull(
                TrackingParam.AppNaam(appName),
                TrackingParam.InloggenStatus(authenticationService.isUserAuthenticated),
                TrackingParam.AccountHash(getAccountHash(trackingConsent, profileJson)),
                TrackingParam.HuidigedatumEpoch(epochTimeMillis),
                TrackingParam.Huidigedatum(Instant.now()),
                TrackingParam.TrackingToestemming(trackingConsent),
                TrackingParam.ABTestActieveTestVarianten(getAllABTestVariants(abTestService).toTrackingParamString())
            )
        }

    // region Action
    fun trackAction(actionName: AnalyticsKey) {
        trackAction(actionName.value, emptyList())
    }

    /**
     * Nulls in the vararg are dropped first, so callers can pass optional parameters without
     * checking them.
     */
    fun trackAction(actionName: AnalyticsKey, vararg values: OpenTrackingParam<*>?) {
        trackAction(actionName.value, values.filterNotNull())
    }

    fun trackAction(actionName: AnalyticsKey, values: List<OpenTrackingParam<*>>) {
        trackAction(actionName.value, values)
    }

    fun trackAction(actionName: String, values: List<OpenTrackingParam<*>>) {
        // Built outside the try, because getTrackingParamsAsMap handles its own errors and returns
        // an empty map. Actions pass no intent, so they never carry a tracking code.
        val trackingParams = getTrackingParamsAsMap(null, values)

        try {
            ElriDexLogger.debug(TAG(), message = AdobeAnalyticsServiceTrackActionClosure(actionName, trackingParams))
            adobeApi.trackAction(actionName, trackingParams)

            // The listener and the toast are reached only after the Adobe call returns without
            // throwing.
            listener?.let {
                it.newAction(actionName, actionName, trackingParams)
                Toast.makeText(applicationContext, "Action: $actionName", Toast.LENGTH_SHORT).show()
            }
            // Only launches the profile-cloud update, so this call returns without waiting for it.
            // An exception earlier in the try skips this step too.
            trackEvent(actionName, EventType.Action, trackingParams)
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e, AdobeAnalyticsServiceTrackActionClosure3)
        }
    }
    // endregion

    // region State
    fun trackState(intent: Intent?, stateName: AnalyticsKey) {
        trackState(intent, stateName.value, emptyList())
    }

    fun trackState(intent: Intent?, stateName: AnalyticsKey, vararg values: OpenTrackingParam<*>?) {
        trackState(intent, stateName.value, values.filterNotNull())
    }

    fun trackState(intent: Intent?, stateName: AnalyticsKey, values: List<OpenTrackingParam<*>>) {
        trackState(intent, stateName.value, values)
    }

    fun trackState(intent: Intent?, stateName: String, values: List<OpenTrackingParam<*>>) {
        // Unlike actions, a state can take a tracking code from the given intent, which may be
        // null.
        val trackingParams = getTrackingParamsAsMap(intent, values)
        try {
            ElriDexLogger.debug(TAG(), message = AdobeAnalyticsServiceTrackStateClosure(stateName, trackingParams))
            adobeApi.trackState(stateName, trackingParams)

            listener?.let {
                it.newState(stateName, stateName, trackingParams)
                Toast.makeText(applicationContext, "State: $stateName", Toast.LENGTH_SHORT).show()
            }
            trackEvent(stateName, EventType.State, trackingParams)
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e, AdobeAnalyticsServiceTrackStateClosure3)
        }
    }
    // endregion

    // region Settings state
    fun trackSettingsState() {
        // Collects the notification parameters, the widget count and the dark-mode flag inside
        // this service's scope, then reports them all as one AppInstellingen state.
        launch {
            val notificationsAnalyticsParams = notificationUpdateService.getNotificationsAnalyticsParams()
            val params = notificationsAnalyticsParams.toMutableList()

            val appWidgetManager: AppWidgetManager = applicationContext.getSystemService(AppWidgetManager::class.java)

            val shippingWidgetProvider = ComponentName(
                applicationContext,
                "nl.elridex.features.shipment.widget.ShipmentWidgetProvider"
            )
            // Counts the placed widgets of the provider named by the string above. The count is 0
            // when none are placed.
            val ids = appWidgetManager.getAppWidgetIds(shippingWidgetProvider)
            params.add(TrackingParam.ZendingWidgetAantal(ids.size))
            params.add(TrackingParam.DarkmodeAan(isDarkModeEnabled(applicationContext)))

            trackState(null, AnalyticsKey.AppInstellingen, params)
        }
    }

    private fun isDarkModeEnabled(context: Context): Boolean {
        // Keeps only the night bits of uiMode. A null resources or configuration gives null, and
        // the == true check then turns that into false.
        return context.resources
            ?.configuration
            ?.run { this.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES } == true
    }
    // endregion

    // region Event
    fun trackEvent(name: String, eventType: EventType, params: Map<String, String>) {
        // Passing this service's coroutineContext keeps the launch on the IO dispatcher, under the
        // shared job and its exception handler, even though it starts from GlobalScope.
        GlobalScope.launch(coroutineContext) { profileCloudUseCase.onEvent(name, eventType, params) }
    }
    // endregion

    // region LifecycleObserver
    fun collectLifecycleData(activity: Activity) {
        // Resumes Adobe lifecycle collection for the activity's application. It is meant to pair
        // with pauseCollectLifecycleData.
        adobeApi.resumeLifecycle(activity.application)
    }

    fun pauseCollectLifecycleData() {
        adobeApi.pauseLifecycle()
    }
    // endregion

    // region InstallReferrer
    fun processInstallReferrer(context: Context) {
        // Only a stored true skips the check. A missing flag or false goes on to connect.
        if (preferenceService.INSTALL_REFERRER_PROCESSED.get(null) == true) {
            return
        }

        try {
            val returnValue = InstallReferrerClient.newBuilder(context).build()
            // The connection result goes to a closure that holds both the client and this service.
            returnValue.startConnection(AdobeAnalyticsServiceProcessInstallReferrerClosure(returnValue, this))
        } catch (throwable: Throwable) {
            // Catches Throwable, not just Exception, so any failure while building or connecting
            // the client is logged rather than thrown to the caller.
            ElriDexLogger.error(TAG(), throwable, AdobeAnalyticsServiceProcessInstallReferrerClosure2)
        }
    }
    // endregion

    private fun getTrackingCodeFromIntent(intent: Intent?): TrackingParam.TrackingCode? {
        val code = TrackingParam.TrackingCode(intent)
        // A tracking code object whose value is null is treated the same as having no code.
        return if (code.trackingParam == null) null else code
    }

    /**
     * Later writes override earlier ones: the intent's tracking code first, then the defaults,
     * then the caller's values. For example, if a default has key K = "a" and values has K = "b",
     * the map holds "b". A value with a null trackingParam is skipped, so it never removes a
     * default.
     */
    private fun getTrackingParamsAsMap(intent: Intent?, values: List<OpenTrackingParam<*>>?): Map<String, String> {
        return try {
            val map = HashMap<String, String>()
            getTrackingCodeFromIntent(intent)?.let { trackingCode ->
                map.put(trackingCode.key, trackingCode.trackingParam ?: "")
            }
            // Default parameters first, so explicitly passed values override them
            for (param in defaultTrackingParameters) {
                val trackingParam = param.trackingParam ?: continue
                map[param.key] = trackingParam
            }
            if (values != null) {
                for (param in values) {
                    val trackingParam = param.trackingParam ?: continue
                    map[param.key] = trackingParam
                }
            }
            map
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Error building map" }
            emptyMap()
        }
    }

    /**
     * Pairs every test in ABTest.allTests with its current variation and sorts by test key,
     * ignoring case. For example, keys "beta" and "Alpha" sort as Alpha, then beta.
     */
    private fun getAllABTestVariants(abTestService: ABTestService): List<Pair<ABTest, ABTestVariation>> =
        ABTest.allTests
            .map { it to abTestService.getVariationFor(it) }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.first.key })

    /**
     * Joins the sorted pairs with "|", and a closure formats each pair.
     */
    private fun List<Pair<ABTest, ABTestVariation>>.toTrackingParamString() =
        joinToString(separator = "|", transform = AdobeAnalyticsServiceToTrackingParamStringClosure)

    /**
     * The real hash is sent only when ELRIDEX_PROMOTIONS consent is accepted; a stored profile
     * without that consent sends "geanonimiseerd", and no profile sends nothing.
     */
    private fun getAccountHash(trackingConsent: TrackingConsent?, profileInfo: ProfileJson?): String? {
        // A null consent, a list without ELRIDEX_PROMOTIONS, or accepted == false all count as not
        // accepted.
        val trackingConsentSetting = trackingConsent?.trackingConsentList?.get(TrackingConsentType.ELRIDEX_PROMOTIONS)
        val isTrackingAccepted = trackingConsentSetting?.accepted == true
        return when {
            isTrackingAccepted && profileInfo != null -> profileInfo.accountHash
            !isTrackingAccepted && profileInfo != null -> "geanonimiseerd"
            else -> null
        }
    }
}
