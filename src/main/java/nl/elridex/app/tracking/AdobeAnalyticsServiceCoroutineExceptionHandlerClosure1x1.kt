/*
 * Returns a fixed message describing an error raised while running a coroutine.
 */
package nl.elridex.app.tracking

internal object AdobeAnalyticsServiceCoroutineExceptionHandlerClosure1x1 : () -> Any {
    override fun invoke() = "An error occurred while running coroutine"
}
