/*
 * Callback for reporting a builder error, optionally with its throwable.
 */
package nl.elridex.coreui.screen

interface ScreenBuilderEventHandler {

    fun onBuilderError(error: ScreenBuilderError, throwable: Throwable? = null)

}
