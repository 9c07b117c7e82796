/*
 * Holds one message with an id, optional text and URL, and the set of tabs it appears on. It
 * implements java.io.Serializable.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.messages.MessagesLocation

@JsonClass(generateAdapter = true)
data class MessageJson(
        val id: Long,
        val message: String?,
        val url: String?,
        val showOn: Set<MessagesLocation>?
) : Serializable {
    /**
     * Returns false when showOn is null. Both showOn = null and an empty set hide the message on
     * every tab.
     */
    fun visibleOnTab(showOnLocation: MessagesLocation): Boolean {
        return showOn?.contains(showOnLocation) == true
    }
}
