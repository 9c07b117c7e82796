/*
 * Supplies the fixed message saying that unsupported content was presented.
 */
package nl.elridex.features.dynamicui.fragment

object DynamicUIViewModelOnBuilderErrorDynamicUIErrorClosure : () -> String {
    override fun invoke(): String = "Unsupported content was presented."
}
