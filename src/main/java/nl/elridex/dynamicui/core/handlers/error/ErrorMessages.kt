/*
 * Holds the localized titles and texts used for the dynamic UI's generic, JSON, network,
 * unsupported-screen, login, logout and duplicate-id errors. They are read once from Android
 * string resources by buildWith.
 */
package nl.elridex.dynamicui.core.handlers.error

import nl.elridex.dynamicui.R
import android.content.Context

/**
 * A data class, so two instances built from the same strings are equal and can be copied with
 * single fields changed.
 */
public data class ErrorMessages(
    public val genericTitle: String,
    public val genericText: String,
    public val jsonTitle: String,
    public val jsonText: String,
    public val networkTitle: String,
    public val networkText: String,
    public val unsupportedScreenTypeTitle: String,
    public val unsupportedScreenTypeText: String,
    public val loginMessage: String,
    public val logoutMessage: String,
    public val duplicateIdsMessage: String,
) {
    public companion object {
        /**
         * Resolves every string eagerly through Context.getString, so the values follow the
         * context's configuration at call time. After a language change a new instance has to be
         * built.
         */
        public fun buildWith(context: Context): ErrorMessages {
            return ErrorMessages(
                genericTitle = context.getString(R.string.dynamicUi_error_generic_title),
                genericText = context.getString(R.string.dynamicUi_error_generic_message),
                jsonTitle = context.getString(R.string.dynamicUi_error_json_title),
                jsonText = context.getString(R.string.dynamicUi_error_json_message),
                networkTitle = context.getString(R.string.dynamicUi_error_network_title),
                networkText = context.getString(R.string.dynamicUi_error_network_message),
                unsupportedScreenTypeTitle = context.getString(R.string.dynamicUi_error_unsupported_screen_title),
                unsupportedScreenTypeText = context.getString(R.string.dynamicUi_error_unsupported_screen_message),
                loginMessage = context.getString(R.string.dynamicUi_error_relogin_message),
                logoutMessage = context.getString(R.string.dynamicUi_error_relogged_out),
                duplicateIdsMessage = context.getString(R.string.dynamicUi_error_duplicate_ids),
            )
        }
    }
}
