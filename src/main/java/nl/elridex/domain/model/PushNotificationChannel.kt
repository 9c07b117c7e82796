/*
 * Each PushNotificationSwitchListItem names exactly one of these two channels.
 */
package nl.elridex.domain.model

/**
 * Notification channel a switch controls.
 */
enum class PushNotificationChannel {
    Letters,
    Shipments,
}
