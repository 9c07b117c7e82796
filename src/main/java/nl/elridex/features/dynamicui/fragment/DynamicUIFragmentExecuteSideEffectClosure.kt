/*
 * Supplies the fixed message reporting that an unknown ApiSideEffect could not be executed.
 */
package nl.elridex.features.dynamicui.fragment

object DynamicUIFragmentExecuteSideEffectClosure : () -> String {
    override fun invoke(): String = "Unable to execute unknown ApiSideEffect"
}
