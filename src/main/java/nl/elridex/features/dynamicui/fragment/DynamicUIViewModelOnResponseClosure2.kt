/*
 * Supplies the same fixed makeRequest error message as DynamicUIViewModelOnExceptionClosure.
 */
package nl.elridex.features.dynamicui.fragment

object DynamicUIViewModelOnResponseClosure2 : () -> String {
    override fun invoke(): String = "An error occurred in the makeRequest flow."
}
