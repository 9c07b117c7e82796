/*
 * Turns a lazy list index into a key by applying key to items[index].
 */
package nl.elridex.coreui.screen.map

class MapScreenListContainerLambdaLambdaLambdaInlinedItemsDefaultClosure40x39x38x2(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
