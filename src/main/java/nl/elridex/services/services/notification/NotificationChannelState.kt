/*
 * Pairs a notification channel with whether it may currently show notifications.
 */
package nl.elridex.services.services.notification

import nl.elridex.core.notification.ElriDexNotificationChannel

data class NotificationChannelState(val channel: ElriDexNotificationChannel, val enabled: Boolean)
