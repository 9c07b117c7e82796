/*
 * Carries the general and MyMail push notification settings, and both are required.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass
import nl.elridex.services.services.api.json.v4.PushNotification

@JsonClass(generateAdapter = true)
class NotificationSettingsResponseJson(
    val pushNotification: PushNotification,
    val pushNotificationMyMail: PushNotification,
)
