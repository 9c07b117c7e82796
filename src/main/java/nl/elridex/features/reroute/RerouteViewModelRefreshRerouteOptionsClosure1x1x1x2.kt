/*
 * Returns a message that pakketautomaat is enabled, including the kgCodeScanned value.
 */
package nl.elridex.features.reroute

class RerouteViewModelRefreshRerouteOptionsClosure1x1x1x2(private val kgCodeScanned: String) : () -> Any {
    override fun invoke(): Any = "enabling pakketautomaat as we have a KG code: $kgCodeScanned"
}
