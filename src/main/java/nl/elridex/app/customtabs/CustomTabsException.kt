/*
 * Failure types that are logged when a URI cannot be opened in a Custom Tab.
 */
package nl.elridex.app.customtabs

sealed class CustomTabsException : Exception() {
    class NoCustomTabsBrowserException : CustomTabsException()
    class NoBrowserFoundException(override val cause: Throwable? = null) : CustomTabsException()
}
