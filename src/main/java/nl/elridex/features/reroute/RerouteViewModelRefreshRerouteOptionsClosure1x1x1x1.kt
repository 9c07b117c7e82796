/*
 * Returns a fixed message: pakketautomaat disabled until a KG code is scanned.
 */
package nl.elridex.features.reroute

object RerouteViewModelRefreshRerouteOptionsClosure1x1x1x1 : () -> Any {
    override fun invoke(): Any = "disabling pakketautomaat as we have no KG code yet, user needs to scan it first"
}
