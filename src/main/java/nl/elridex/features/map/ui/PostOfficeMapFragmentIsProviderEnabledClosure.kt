/*
 * Builds a message naming the provider that could not be read, only when invoked.
 */
package nl.elridex.features.map.ui

class PostOfficeMapFragmentIsProviderEnabledClosure(private val provider: String) : () -> String {
    override fun invoke() = "could not read provider: $provider"
}
