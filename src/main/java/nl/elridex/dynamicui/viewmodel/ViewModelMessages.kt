/*
 * Collects the view model's user-facing strings into one immutable value: the loading and
 * refreshing texts, plus grouped error, offline-error and alert-dialog messages, all resolved from
 * Android string resources.
 */
package nl.elridex.dynamicui.viewmodel

import android.content.Context
import nl.elridex.coreui.model.AlertDialogMessages
import nl.elridex.dynamicui.R
import nl.elridex.dynamicui.core.handlers.error.ErrorMessages
import nl.elridex.dynamicui.domain.local.OfflineErrorMessages

public data class ViewModelMessages(
    val loadingMessage: String,
    val refreshingMessage: String,
    val errorMessages: ErrorMessages,
    val offlineErrorMessages: OfflineErrorMessages,
    val alertDialogMessages: AlertDialogMessages,
) {
    public companion object {
        /**
         * Resolves every string at call time from the given context and lets each message group
         * build itself, so strings for a different configuration need another call.
         */
        public fun buildWith(
            context: Context,
        ): ViewModelMessages = ViewModelMessages(
            loadingMessage = context.getString(R.string.app_is_loading),
            refreshingMessage = context.getString(R.string.spinner_is_refreshing_message),
            errorMessages = ErrorMessages.buildWith(context = context),
            offlineErrorMessages = OfflineErrorMessages.buildWith(context = context),
            alertDialogMessages = AlertDialogMessages.buildWith(context = context),
        )
    }
}
