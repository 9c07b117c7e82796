/*
 * Supplies a fixed warning for when Flagship never became ready.
 */
package nl.elridex.app.flagship

object FlagshipServiceGetSynchronisedModificationClosure3 : () -> String {
    override fun invoke(): String = "Could not get flagship modifications. Flagship failed to become ready."
}
