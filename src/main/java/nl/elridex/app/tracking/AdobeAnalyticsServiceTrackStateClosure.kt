/*
 * Builds a log message naming a tracked state and its parameter map.
 */
package nl.elridex.app.tracking

internal class AdobeAnalyticsServiceTrackStateClosure(private val stateName: String, private val params: Map<String, String>) : () -> String {
    override fun invoke(): String = "Tracking State: $stateName - $params"
}
