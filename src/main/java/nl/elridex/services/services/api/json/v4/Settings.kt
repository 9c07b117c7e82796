/*
 * Settings pair a required Mailbox with optional push notification settings, and are Serializable.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import nl.elridex.services.services.store.Mailbox
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Settings(
    val box: Mailbox,
    val pushNotification: PushNotification?,
) : Serializable
