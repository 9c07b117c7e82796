/*
 * Holds the optional list of notifications, which stays null when none are given.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessagesJson {
    var notifications: List<MessageJson>? = null
}
