/*
 * Immutable state for an app-info row: a debug-menu flag, the text it shows, and optional text to
 * copy to the clipboard.
 */
package nl.elridex.features.dynamicui.viewstate

data class ListAppInfoViewState(
    val debugMenuEnabled: Boolean,
    val buildInfoDisplayText: String,
    val buildInfoClipboardText: String?,
)
