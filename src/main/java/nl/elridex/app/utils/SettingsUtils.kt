package nl.elridex.app.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings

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
}
