/*
 * Default per-item mapping that returns null for any item.
 */
package nl.elridex.coreui.screen.map

object MapScreenListContainerLambdaLambdaLambdaInlinedItemsDefaultClosure40x39x38x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
