/*
 * With only one constant, every variant value is Standard.
 */
package nl.elridex.services.services.api.json.reroute

/**
 * The variant of a post office reroute; its name is sent as [RerouteRequest.PostOffice.variant].
 */
enum class RerouteVariant {
    Standard,
}
