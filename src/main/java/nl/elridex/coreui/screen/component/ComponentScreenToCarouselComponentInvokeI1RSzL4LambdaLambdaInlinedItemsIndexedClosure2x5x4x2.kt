/*
 * Gives the runtime class of the item at an index; an entry that is not a LayoutGridItem makes the
 * cast throw.
 */
package nl.elridex.coreui.screen.component

import nl.elridex.coreui.layout.LayoutItem

class ComponentScreenToCarouselComponentInvokeI1RSzL4LambdaLambdaInlinedItemsIndexedClosure2x5x4x2(
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(p0: Int): Any {
        return (items[p0] as LayoutItem.LayoutGridItem)::class
    }
}
