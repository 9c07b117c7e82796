/*
 * On each call, builds a log text that joins the location id and the reroute type; a null value
 * shows up as the text null.
 */
package nl.elridex.features.reroute

class RerouteActivityCompleteRerouteWithChangedFieldsClosure(
    private val locationId: String?,
    private val rerouteType: RerouteAnalyticsType?
) : Function0<String> {
    override fun invoke(): String {
        return "completeRerouteWithChangedFields " + locationId + " / " + rerouteType
    }
}
