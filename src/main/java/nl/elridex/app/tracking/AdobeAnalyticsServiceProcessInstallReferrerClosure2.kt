/*
 * Supplies the fixed log message for a failed install referrer connection.
 */
package nl.elridex.app.tracking

internal object AdobeAnalyticsServiceProcessInstallReferrerClosure2 : () -> String {
    override fun invoke(): String =
        "Failed to connect to install referrer"
}
