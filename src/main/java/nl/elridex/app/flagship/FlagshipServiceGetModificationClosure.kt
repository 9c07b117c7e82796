/*
 * Builds the warning text for a failed modification fetch, including its key.
 */
package nl.elridex.app.flagship

class FlagshipServiceGetModificationClosure(private val key: String) : () -> String {
    override fun invoke(): String = "Fetching modification from Flagship failed. Key: $key"
}
