/*
 * Defines the fixed set of failures a dynamic screen can report. Each subclass reads its localized
 * title and message from string resources when it is constructed, and fixes whether a retry is
 * offered.
 */
package nl.elridex.features.dynamicui.core

import android.content.Context
import nl.tpp.mobile.android.features.R

/**
 * screenTitle is passed through unchanged by every subclass, while title may be null.
 */
sealed class DynamicUIError(
    val screenTitle: String?,
    val title: String?,
    val message: String,
    val canRetry: Boolean,
) {

    /**
     * Only the generic error lets the caller choose canRetry; network errors always allow a retry
     * and the other two never do.
     */
    class GenericError(context: Context, screenTitle: String?, canRetry: Boolean) : DynamicUIError(
        screenTitle,
        context.getString(R.string.error_generic_title),
        context.getString(R.string.error_generic_text),
        canRetry,
    )

    class NetworkError(context: Context, screenTitle: String?) : DynamicUIError(
        screenTitle,
        context.getString(R.string.error_network_title),
        context.getString(R.string.error_network_text),
        canRetry = true,
    )

    class UnsupportedScreenTypeError(context: Context, screenTitle: String?) : DynamicUIError(
        screenTitle,
        context.getString(R.string.error_unsupported_screen_type_title),
        context.getString(R.string.error_unsupported_screen_type_text),
        canRetry = false,
    )

    /**
     * Carries a null title, so consumers must cope with a message that has no title.
     */
    class LoginFailedError(context: Context, screenTitle: String?) : DynamicUIError(
        screenTitle,
        title = null,
        context.getString(R.string.error_login_message),
        canRetry = false,
    )
}
