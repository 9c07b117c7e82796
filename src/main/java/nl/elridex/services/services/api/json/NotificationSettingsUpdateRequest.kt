/*
 * Describes a notification settings update. The token and both settings may be null,
 * pushEnvironment must always be given, and platform defaults to "Android" when not passed.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass
import nl.elridex.services.services.api.json.v4.PushNotification

@JsonClass(generateAdapter = true)
public data class NotificationSettingsUpdateRequest(
    val pushNotificationToken: String? = null,
    val pushNotification: PushNotification? = null,
    val pushNotificationMyMail: PushNotification? = null,
    val pushEnvironment: PushEnvironment,
    val platform: String = "Android",
)
