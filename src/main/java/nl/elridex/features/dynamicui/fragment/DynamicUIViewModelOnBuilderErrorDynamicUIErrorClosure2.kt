/*
 * Supplies the fixed message saying that the Builder threw an error.
 */
package nl.elridex.features.dynamicui.fragment

object DynamicUIViewModelOnBuilderErrorDynamicUIErrorClosure2 : () -> String {
    override fun invoke(): String = "An error was thrown inside the Builder."
}
