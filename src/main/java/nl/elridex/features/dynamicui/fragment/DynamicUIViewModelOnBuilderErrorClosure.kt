/*
 * Builds the message only when called, using the error's string form at that moment.
 */
package nl.elridex.features.dynamicui.fragment

import nl.elridex.features.dynamicui.callback.ScreenBuilderError

class DynamicUIViewModelOnBuilderErrorClosure(val error: ScreenBuilderError) : () -> String {
    override fun invoke(): String = "Screen builder encountered an error: $error"
}
