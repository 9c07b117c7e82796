/*
 * Wraps a single push notification token for Moshi JSON conversion and Java serialization.
 */
package nl.elridex.services.services.dynamicui

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NotificationTokenParams(
    val pushNotificationToken: String
) : Serializable
