/*
 * Supplies a fixed zoom error message as a function returning a String.
 */
package nl.elridex.features.map.ui

object PostOfficeMapFragmentZoomToLocationClosure1x1 : () -> String {
    override fun invoke() = "Error zooming to location"
}
