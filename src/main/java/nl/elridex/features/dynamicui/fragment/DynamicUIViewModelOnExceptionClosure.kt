/*
 * Supplies the fixed message for errors in the makeRequest flow, which is the same text
 * DynamicUIViewModelOnResponseClosure2 gives.
 */
package nl.elridex.features.dynamicui.fragment

object DynamicUIViewModelOnExceptionClosure : () -> String {
    override fun invoke(): String = "An error occurred in the makeRequest flow."
}
