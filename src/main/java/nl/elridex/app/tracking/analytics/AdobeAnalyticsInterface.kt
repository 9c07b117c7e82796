/*
 * Mostly plain calls that the module implements; only getVisitorIdAsync has a body, which bridges
 * the callback-based getVisitorId into a coroutine.
 */
package nl.elridex.app.tracking.analytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import nl.elridex.core.tracking.OpenTrackingParam
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The Adobe side of the analytics module, as the app calls it.
 */
interface AdobeAnalyticsInterface {
    fun updateOptInStatus(optedIn: Boolean)
    fun getVisitorId(callback: (String) -> Unit)

    /**
     * Waits for the visitor id from getVisitorId, then hands it to the callback.
     */
    suspend fun getVisitorIdAsync(callback: suspend (String) -> Unit) {
        // suspendCoroutine waits until getVisitorId calls back. Resuming twice throws, so an
        // implementation must invoke the callback exactly once; never calling it leaves this
        // coroutine suspended.
        callback(suspendCoroutine { continuation -> getVisitorId { continuation.resume(it) } })
    }

    fun processInstallReferrer(context: Context)
    fun collectLifecycleData(activity: Activity)
    fun pauseCollectLifecycleData()
    fun trackState(intent: Intent?, stateName: String, values: List<OpenTrackingParam<*>>)
    fun setListener(analyticsListener: AnalyticsListener)
    fun trackAction(actionName: String, contextData: Map<String, String>)
    fun trackAction(actionName: String, values: List<OpenTrackingParam<*>>)
}
