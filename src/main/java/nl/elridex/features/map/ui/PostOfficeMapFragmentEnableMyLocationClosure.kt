/*
 * Supplies a fixed error message as a function returning a String, built only when invoked.
 */
package nl.elridex.features.map.ui

object PostOfficeMapFragmentEnableMyLocationClosure : () -> String {
    override fun invoke() = "Error enabling my location"
}
