/*
 * Supplies the fixed log message used when Adobe state tracking fails.
 */
package nl.elridex.app.tracking

internal object AdobeAnalyticsServiceTrackStateClosure3 : () -> String {
    override fun invoke(): String = "Error tracking state with Adobe"
}
