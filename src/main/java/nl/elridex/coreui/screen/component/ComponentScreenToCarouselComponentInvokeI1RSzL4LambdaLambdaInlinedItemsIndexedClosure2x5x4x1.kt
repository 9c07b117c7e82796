/*
 * Builds a key by passing an index and the item at that index to key.
 */
package nl.elridex.coreui.screen.component

class ComponentScreenToCarouselComponentInvokeI1RSzL4LambdaLambdaInlinedItemsIndexedClosure2x5x4x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}
