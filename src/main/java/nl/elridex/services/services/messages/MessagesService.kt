/*
 * Defines fetching the first message filtered for a location, with a timeout that defaults to one
 * hour in milliseconds, and checking and marking messages as read.
 */
package nl.elridex.services.services.messages

import java.util.concurrent.TimeUnit
import nl.elridex.services.services.api.json.MessageJson
import retrofit2.Response

interface MessagesService {
    suspend fun getFirstFilteredMessage(showOnLocation: MessagesLocation, timeout: Long = TimeUnit.HOURS.toMillis(1)): Response<MessageJson?>

    fun getUnreadMessages(messages: List<MessageJson>): List<MessageJson>
    fun setMessageRead(message: MessageJson)
    fun setMessagesRead(messages: List<MessageJson>)
}
