/*
 * Callback for reporting screen builder errors, optionally with the throwable behind them.
 */
package nl.elridex.features.dynamicui.callback

interface ScreenBuilderEventHandler {
    fun onBuilderError(error: ScreenBuilderError, throwable: Throwable? = null)
}
