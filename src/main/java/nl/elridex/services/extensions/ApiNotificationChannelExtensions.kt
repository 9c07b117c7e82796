/*
 * Maps each API push notification channel onto the app's own notification channel.
 */
package nl.elridex.services.extensions

import nl.elridex.services.services.dynamicui.model.ApiPushNotificationChannel
import nl.elridex.core.notification.ElriDexNotificationChannel

fun ApiPushNotificationChannel.toElriDexNotificationChannel(): ElriDexNotificationChannel {
    // With no else branch, a new API channel won't compile until it is mapped here.
    return when (this) {
        ApiPushNotificationChannel.Letters -> ElriDexNotificationChannel.MYMAIL
        ApiPushNotificationChannel.Shipments -> ElriDexNotificationChannel.SHIPMENTS
    }
}
