/*
 * Maps a list index to the content type that contentType reports for the item at that index.
 */
package nl.elridex.coreui.screen.map

class MapScreenListContainerLambdaLambdaLambdaInlinedItemsDefaultClosure40x39x38x3(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
