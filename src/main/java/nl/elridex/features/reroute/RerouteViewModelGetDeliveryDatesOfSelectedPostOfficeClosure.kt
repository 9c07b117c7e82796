/*
 * Builds the missing-location error message only when invoked, embedding the selected option's
 * string form.
 */
package nl.elridex.features.reroute

class RerouteViewModelGetDeliveryDatesOfSelectedPostOfficeClosure(private val location: SelectedRerouteOption?) : () -> String {
    override fun invoke(): String = "Missing location with delivery date for rerouting. location: $location"
}
