/*
 * Supplies the fixed log message used when Adobe action tracking fails.
 */
package nl.elridex.app.tracking

internal object AdobeAnalyticsServiceTrackActionClosure3 : () -> String {
    override fun invoke(): String = "Error tracking action with Adobe"
}
