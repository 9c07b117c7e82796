/*
 * Supplies a fixed message saying the reroute flow failed unexpectedly and the user is sent back
 * to the start.
 */
package nl.elridex.features.reroute

object RerouteActivityOnCreateClosure1x1 : Function0<String> {
    override fun invoke(): String {
        return "Unexpected error occurred in the reroute flow. " +
            "Sending the user back to the beginning."
    }
}
