/*
 * Function object whose every invocation yields an empty string.
 */
package nl.elridex.services.logging

internal object ElriDexLoggerVerboseClosure : () -> String {
    override fun invoke() = ""
}
