/*
 * Turns an optional reroute status view into a fixed analytics label. The label depends on whether
 * rerouting is available and on the state of the current selection.
 */
package nl.elridex.app.tracking

import nl.elridex.services.services.api.json.v4.RerouteState
import nl.elridex.services.services.api.json.v4.RerouteStatusView

enum class RerouteOption(val analyticsString: String) {
    NotReroutable("niet herrouteerbaar"),
    ReroutableForFirstAttempt("herrouteerbaar (voor eerste poging)"),
    ReroutableAfterFirstAttempt("herrouteerbaar (na eerste poging)"),
    Unknown("onbekend"),
    ;

    companion object {
        fun fromRerouteStatusView(rerouteView: RerouteStatusView?): RerouteOption =
            when (rerouteView?.available) {
                // For example, available true with state BeforeSorting gives
                // ReroutableForFirstAttempt. A null selection or null state gives Unknown.
                true -> when (rerouteView.currentSelection?.rerouteState) {
                    RerouteState.BeforeCollection, RerouteState.BeforeSorting -> ReroutableForFirstAttempt
                    RerouteState.AfterFirstDeliveryAttempt -> ReroutableAfterFirstAttempt
                    else -> Unknown
                }
                false -> NotReroutable
                else -> Unknown
            }
    }
}
