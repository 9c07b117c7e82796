package nl.elridex.app.notifications

import nl.elridex.core.notification.ElriDexNotificationChannel

/**
 * One notification channel and whether the user allows notifications on it.
 */
data class NotificationChannelState(
    val notificationChannel: ElriDexNotificationChannel,
    val isNotificationChannelEnabled: Boolean,
)
