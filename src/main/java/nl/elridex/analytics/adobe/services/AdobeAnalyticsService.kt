/*
 * Sends app tracking calls to an Adobe analytics client and mirrors action and state calls into
 * profile-cloud events. The AdobeApiImpl client is created and initialized during construction, so
 * every method can delegate to it straight away. For list-based actions and states,
 * AdobeAnalyticsServiceHelper first turns the parameters into a string map. That map goes to
 * Adobe, then to the optional debug listener along with a toast, and is finally submitted on a
 * background coroutine. Lifecycle, visitor id, opt-in and install referrer calls pass directly to
 * the client or to the referrer helper.
 */
package nl.elridex.analytics.adobe.services

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.lifecycle.LifecycleObserver

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nl.elridex.analytics.adobe.api.AdobeApi
import nl.elridex.analytics.adobe.api.AdobeApiImpl
import nl.elridex.app.flagship.abtest.FlagshipAbTestAnalyticsProvider
import nl.elridex.app.tracking.analytics.AdobeAnalyticsInterface
import nl.elridex.app.tracking.analytics.AnalyticsListener
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.tracking.OpenTrackingParam
import nl.elridex.domain.repository.remote.ProfileCloudRepo
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase
import nl.elridex.domain.usecase.profilecloud.SubmitProfileCloudEventUseCase
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase
import nl.elridex.app.notifications.NotificationUpdateService
import nl.elridex.data.storage.source.preferences.PreferenceService

class AdobeAnalyticsService(
    private val application: Application,
    private val preferenceService: PreferenceService,
    private val authenticationService: GetIsUserAuthenticatedUseCase,
    private val notificationUpdateService: NotificationUpdateService,
    private val submitProfileCloudEventUseCase: SubmitProfileCloudEventUseCase,
    private val flagshipAbTestAnalyticsProvider: FlagshipAbTestAnalyticsProvider,
    private val getTrackingConsentUseCase: GetTrackingConsentUseCase,
    private val getCountrySelectionUseCase: GetCountrySelectionUseCase,
) : AdobeAnalyticsInterface, LifecycleObserver, CoroutineScope {

    /**
     * While this is null, tracking calls skip the listener callbacks and toasts; setListener
     * replaces it, and nothing shown here clears it.
     */
    private var listener: AnalyticsListener? = null
    private var adobeApi: AdobeApi

    /**
     * Lazy, so the helper and its dependencies are only built on the first list-based tracking
     * call.
     */
    private val analyticsServiceHelper by lazy {
        AdobeAnalyticsServiceHelper(
            application = application,
            preferenceService = preferenceService,
            authenticationService = authenticationService,
            notificationUpdateService = notificationUpdateService,
            flagshipAbTestAnalyticsProvider = flagshipAbTestAnalyticsProvider,
            getTrackingConsentUseCase = getTrackingConsentUseCase,
            getCountrySelectionUseCase = getCountrySelectionUseCase,
        )
    }

    /**
     * Lazy, so it is only built if processInstallReferrer is called.
     */
    private val referrerHelper by lazy {
        AdobeAnalyticsServiceReferrerHelper(preferenceService = preferenceService)
    }

    private val job = Job()
    /**
     * Failures thrown inside coroutines launched with this context are logged here instead of
     * crashing the app.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        ElriDexLogger.error(TAG(this), throwable) { "An error occurred while running coroutine" }
    }
    /**
     * The IO dispatcher keeps profile-cloud submission off the caller's thread, and the job
     * becomes the parent of each coroutine that trackEvent launches.
     */
    override val coroutineContext: CoroutineContext = ElriDexDispatchers.IO + job + coroutineExceptionHandler

    init {
        // This runs after the fields above are set up, so adobeApi is initialized with the
        // application before any tracking method can use it.
        adobeApi = AdobeApiImpl().also { it.initialize(application) }
    }

    override fun trackAction(actionName: String, values: List<OpenTrackingParam<*>>) {
        trackActionInternal(actionName = actionName, values = values)
    }

    /**
     * This overload hands the map to Adobe unchanged, so it skips helper enrichment, the listener
     * and profile-cloud submission.
     */
    override fun trackAction(actionName: String, contextData: Map<String, String>) {
        adobeApi.trackAction(actionName, contextData)
    }

    private fun trackActionInternal(actionName: String, values: List<OpenTrackingParam<*>>) {
        // Actions have no Intent, so null is passed. This call sits outside the try, so an
        // exception while building the map reaches the caller instead of being logged.
        val trackingParamsAsMap = analyticsServiceHelper.getTrackingParamsAsMap(
            intent = null,
            trackingContextInfo = values,
        )

        try {
            ElriDexLogger.debug(TAG(this)) { "Tracking Action: $actionName - $trackingParamsAsMap" }
            adobeApi.trackAction(actionName, trackingParamsAsMap)
            // The listener receives the action name in both name arguments, together with the same
            // map sent to Adobe.
            listener?.run {
                newAction(actionName, actionName, trackingParamsAsMap)
                Toast.makeText(application, "Action: $actionName", Toast.LENGTH_SHORT).show()
            }
            // Runs last, so profile-cloud submission happens only when the Adobe call and the
            // listener do not throw.
            trackEvent(actionName, ProfileCloudRepo.EventType.Action, trackingParamsAsMap)
        } catch (exception: Exception) {
            ElriDexLogger.error(TAG(this), exception) { "Error tracking action with Adobe" }
        }
    }

    private fun trackEvent(name: String, eventType: ProfileCloudRepo.EventType, params: Map<String, String>) {
        // The launch returns immediately and submission finishes later. Because coroutineContext
        // carries this class's job and handler, the coroutine is a child of that job and its
        // failures are logged rather than rethrown.
        GlobalScope.launch(coroutineContext) {
            submitProfileCloudEventUseCase.invoke(name, eventType, params)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun trackStateInternal(intent: Intent?, stateName: String, values: List<OpenTrackingParam<*>>) {
        // The Intent is passed so the helper can draw extra parameters from it. As with actions,
        // exceptions from this call are not caught by the try below.
        val trackingParamsAsMap = analyticsServiceHelper.getTrackingParamsAsMap(intent, values)

        try {
            ElriDexLogger.debug(TAG(this)) { "Tracking State: $stateName - $trackingParamsAsMap" }
            adobeApi?.trackState(stateName, trackingParamsAsMap)
            listener?.run {
                newState(stateName, stateName, trackingParamsAsMap)
                Toast.makeText(application, "State: $stateName", Toast.LENGTH_SHORT).show()
            }
            trackEvent(stateName, ProfileCloudRepo.EventType.State, trackingParamsAsMap)
        } catch (exception: Exception) {
            ElriDexLogger.error(TAG(this), exception) { "Error tracking state with Adobe" }
        }
    }

    override fun collectLifecycleData(activity: Activity) {
        // Passes the activity's Application rather than the activity itself.
        adobeApi.resumeLifecycle(activity.application)
    }

    override fun getVisitorId(callback: (String) -> Unit) {
        adobeApi.getVisitorId(callback)
    }

    override fun pauseCollectLifecycleData() {
        adobeApi.pauseLifecycle()
    }

    override fun processInstallReferrer(context: Context) {
        // The client is handed over so the referrer helper can report referrer data through it.
        referrerHelper.processInstallReferrer(context, adobeApi)
    }

    override fun setListener(listenerParam: AnalyticsListener) {
        this.listener = listenerParam
    }

    override fun trackState(intent: Intent?, stateName: String, values: List<OpenTrackingParam<*>>) {
        trackStateInternal(intent, stateName, values)
    }

    override fun updateOptInStatus(optedIn: Boolean) {
        adobeApi.updateOptInStatus(optedIn)
    }
}
