/*
 * Collects the localized texts for the notification-settings dialogs and the file-sharing error
 * into one value, which can then be passed around without a Context.
 */
package nl.elridex.coreui.model

import android.content.Context
import nl.elridex.coreui.R

data class AlertDialogMessages(
    val buttonClose: String,
    val buttonToSettings: String,
    val myMailToSettingsTitle: String,
    val shipmentToSettingsTitle: String,
    val toSettingsBody: String,
    val errorUnableToShareFile: String,
) {
    companion object {
        /**
         * Reads each string through the given Context at call time, so the texts follow that
         * Context's current locale; a later language change needs a new call to take effect.
         */
        fun buildWith(context: Context) = AlertDialogMessages(
            buttonClose = context.getString(R.string.notification_dialog_close),
            buttonToSettings = context.getString(R.string.notification_dialog_to_settings),
            myMailToSettingsTitle = context.getString(R.string.notification_dialog_my_mail_to_settings_title),
            shipmentToSettingsTitle = context.getString(R.string.notification_dialog_shipment_to_settings_title),
            toSettingsBody = context.getString(R.string.notification_dialog_to_settings_body),
            errorUnableToShareFile = context.getString(R.string.error_unable_to_share_file),
        )
    }
}
