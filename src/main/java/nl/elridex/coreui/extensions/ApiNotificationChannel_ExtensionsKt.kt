/*
 * Maps each push notification channel of the domain model to its app notification channel: letters
 * go to MYMAIL and shipments to SHIPMENTS.
 */
package nl.elridex.coreui.extensions

import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.domain.model.PushNotificationChannel

fun PushNotificationChannel.toElriDexNotificationChannel() = when (this) {
    PushNotificationChannel.Letters -> ElriDexNotificationChannel.MYMAIL
    PushNotificationChannel.Shipments -> ElriDexNotificationChannel.SHIPMENTS
}
