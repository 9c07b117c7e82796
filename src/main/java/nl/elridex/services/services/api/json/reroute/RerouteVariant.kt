package nl.elridex.services.services.api.json.reroute

/**
 * The pick-up variant of a post office reroute; its name is the variant the reroute request sends.
 */
enum class RerouteVariant {
    Standard,
}
