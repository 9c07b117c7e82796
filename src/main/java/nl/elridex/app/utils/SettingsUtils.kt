package nl.elridex.app.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Opens the system settings screens of this app.
 */
class SettingsUtils {
    /**
     * The system screen with this app's notification settings.
     */
    fun getNotificationSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

    /**
     * Asks to open the notification settings, explaining why with the given message.
     */
    fun getGoToSettingsDialog(context: Context, @StringRes message: Int): MaterialAlertDialogBuilder =
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> context.startActivity(getNotificationSettingsIntent(context)) }
            .setNegativeButton(android.R.string.cancel, null)
}
