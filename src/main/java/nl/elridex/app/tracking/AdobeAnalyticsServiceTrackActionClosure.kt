/*
 * Builds a log message naming a tracked action and its parameter map.
 */
package nl.elridex.app.tracking

internal class AdobeAnalyticsServiceTrackActionClosure(private val actionName: String, private val params: Map<String, String>) : () -> String {
    override fun invoke(): String = "Tracking Action: $actionName - $params"
}
