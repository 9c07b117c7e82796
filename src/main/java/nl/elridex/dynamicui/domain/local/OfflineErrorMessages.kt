/*
 * Holds the five localised strings of the offline error screen, filled from string resources by
 * buildWith.
 */
package nl.elridex.dynamicui.domain.local

import android.content.Context

import nl.elridex.dynamicui.R

data class OfflineErrorMessages(
    val offlineErrorScreenTitle: String,
    val offlineErrorScreenImageDescription: String,
    val offlineErrorScreenParagraphHeaderText: String,
    val offlineErrorScreenParagraphBodyText: String,
    val offlineErrorScreenRefreshButtonTitle: String,
) {
    companion object {
        /**
         * Reads each resource once with Context.getString, in the locale the context has at that
         * moment. Later configuration changes do not update the result, so to get new values, call
         * buildWith again.
         */
        fun buildWith(context: Context): OfflineErrorMessages =
            OfflineErrorMessages(
                offlineErrorScreenTitle = context.getString(R.string.error_offline_title),
                offlineErrorScreenImageDescription = context.getString(R.string.error_offline_image_description),
                offlineErrorScreenParagraphHeaderText = context.getString(R.string.error_offline_paragraph_header_text),
                offlineErrorScreenParagraphBodyText = context.getString(R.string.error_offline_paragraph_body_text),
                offlineErrorScreenRefreshButtonTitle = context.getString(R.string.error_offline_refresh_button_title),
            )
    }
}
