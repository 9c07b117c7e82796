package nl.elridex.app.tracking.analytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import nl.elridex.core.tracking.OpenTrackingParam

/**
 * What the app asks of the dynamically loaded analytics SDK wrapper: consent, visitor id, install
 * referrer, lifecycle data, states and actions.
 */
interface AdobeAnalyticsInterface {
    fun updateOptInStatus(optedIn: Boolean)

    fun getVisitorId(callback: (String) -> Unit)

    /**
     * Suspends until the visitor id arrives through getVisitorId, then hands it to the callback.
     */
    suspend fun getVisitorIdAsync(callback: suspend (String) -> Unit) {
        callback(suspendCoroutine { continuation -> getVisitorId { continuation.resume(it) } })
    }

    fun processInstallReferrer(context: Context)

    fun collectLifecycleData(activity: Activity)

    fun pauseCollectLifecycleData()

    fun trackState(intent: Intent?, stateName: String, values: List<OpenTrackingParam<*>>)

    fun trackAction(actionName: String, contextData: Map<String, String?>)

    fun trackAction(actionName: String, values: List<OpenTrackingParam<*>>)

    fun setListener(analyticsListener: AnalyticsListener)
}
