/*
 * Supplies the fixed log text for an uncaught screen-content exception.
 */
package nl.elridex.services.services.dynamicui.domain

internal object DynamicUIUseCaseGetScreenContentClosure2x3 : () -> String {
    override fun invoke(): String =
        "Uncaught exception in getScreenContent."
}
