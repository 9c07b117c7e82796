/*
 * Builds a warning message: lastSynchronize is read when the message is invoked, while
 * visitorIdReady is fixed when the object is constructed.
 */
package nl.elridex.app.flagship

class FlagshipServiceGetSynchronisedModificationClosure4(
    private val service: FlagshipService,
    private val visitorIdReady: Boolean,
) : () -> String {
    override fun invoke(): String =
        "Could not get flagship modifications. Last synchronize: ${service.lastSynchronize}" +
            ". Visitor ID set: $visitorIdReady"
}
