/*
 * Fetches global messages from the API, shows at most one at a time for each screen location, and
 * records which ones the user has seen. getMessages keeps the fetched list in memory for one hour
 * after a successful call. getFilteredMessages drops messages that are not visible on the location
 * or whose ID is already in the seen-messages preference, and getFirstFilteredMessage returns the
 * first one left. Marking messages read writes their IDs into that same preference, so later
 * filtering hides them even while the cached list is still being served.
 */
package nl.elridex.services.services.messages

import java.util.concurrent.TimeUnit

import nl.elridex.core.extensions.map
import nl.elridex.services.extensions.setValue
import nl.elridex.services.extensions.valueOr
import nl.elridex.services.services.api.json.MessageJson
import nl.elridex.services.services.api.json.PostNotificationBody
import nl.elridex.services.services.preferences.PreferenceService

import retrofit2.Response

class MessagesServiceImpl(
    private val apiService: MessagesApiService,
    private val preferenceService: PreferenceService
) : MessagesService {

    /**
     * Time of the last retrieval for each location, stored only when one or no message was left; a
     * location with no entry is never throttled.
     */
    private val lastRetrieveMessagesTime: MutableMap<MessagesLocation, Long> = mutableMapOf()
    private var lastRetrieveGlobalMessagesTime = 0L
    /**
     * Copy of the last successful fetch; while it is null, getMessages always calls the API.
     */
    private var messageJsonList: List<MessageJson>? = null

    /**
     * Seen IDs are checked again here because the cached list may predate later setMessageRead or
     * setMessagesRead calls.
     */
    private suspend fun getFilteredMessages(showOnLocation: MessagesLocation) =
        preferenceService.SEEN_GLOBAL_MESSAGES.valueOr(hashSetOf()).let { seenGlobalMessageIds ->
            getMessages().map { result ->
                result.filter { it.visibleOnTab(showOnLocation) && !seenGlobalMessageIds.contains(it.id) }
            }
        }

    override suspend fun getFirstFilteredMessage(
        showOnLocation: MessagesLocation,
        timeout: Long
    ): Response<MessageJson?> {

        val lastRetrieveMessageTime = lastRetrieveMessagesTime[showOnLocation]
        if (lastRetrieveMessageTime != null) {
            // With a timeout of 60000 and a stored time 30000 ms ago, the call returns success
            // with a null body and skips fetching entirely.
            if (System.currentTimeMillis() - lastRetrieveMessageTime < timeout) {
                return Response.success(null)
            }
        }

        val result = getFilteredMessages(showOnLocation)
        if (!result.isSuccessful) {
            return Response.error(result.errorBody()!!, result.raw())
        }
        val size = result.body()?.size ?: 0
        if (size <= 1) {
            // remember the retrieval time once at most one message is left for this location
            lastRetrieveMessagesTime[showOnLocation] = System.currentTimeMillis()
        }
        return if (size == 0) {
            // no notifications
            Response.success(null)
        } else {
            // get first notification
            result.map { it.first() }
        }
    }

    private suspend fun getMessages(): Response<List<MessageJson>> {
        messageJsonList?.let {
            // The check is inclusive, so a list exactly one hour old is still served from memory.
            if (System.currentTimeMillis() - lastRetrieveGlobalMessagesTime <= TimeUnit.HOURS.toMillis(1)) {
                return Response.success(it)
            }
        }

        val readMessages = preferenceService.SEEN_GLOBAL_MESSAGES.valueOr(hashSetOf()).toSet()
        return apiService.getMessages(PostNotificationBody(readMessages)).map { it.notifications ?: listOf() }.apply {
            // A failed response leaves the previous list and timestamp untouched, so the next call
            // tries the API again.
            if (isSuccessful) {
                lastRetrieveGlobalMessagesTime = System.currentTimeMillis()
                messageJsonList = body()
            }
        }
    }

    override fun getUnreadMessages(messages: List<MessageJson>): List<MessageJson> {
        val alreadySeenMessages = preferenceService.SEEN_GLOBAL_MESSAGES.valueOr(hashSetOf())

        return messages.filter { !alreadySeenMessages.contains(it.id)}
    }

    override fun setMessageRead(message: MessageJson) {
        val set = preferenceService.SEEN_GLOBAL_MESSAGES.valueOr(hashSetOf())
        // The whole set is written back through setValue after the ID is added.
        set.add(message.id)
        preferenceService.SEEN_GLOBAL_MESSAGES.setValue(set)
    }

    override fun setMessagesRead(messages: List<MessageJson>) {
        val set = preferenceService.SEEN_GLOBAL_MESSAGES.valueOr(hashSetOf())
        set.addAll(messages.map { it.id })
        preferenceService.SEEN_GLOBAL_MESSAGES.setValue(set)
    }
}
