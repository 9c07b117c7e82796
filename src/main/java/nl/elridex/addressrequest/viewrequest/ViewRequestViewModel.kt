/*
 * Backs the screen for a single address request. It shows the request's name and share text, loads
 * its replies into a display list, deletes the request, marks it read and passes a chosen address
 * to the hand-off service. Loading and deleting each run in a coroutine through
 * launchSimpleRequest, which gets the LiveData that receives the RequestStatus. The job fields
 * make a second load or delete request return early while one is still running.
 */
package nl.elridex.addressrequest.viewrequest

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elridex.addressrequest.services.AddressReplyService
import nl.elridex.addressrequest.services.AddressRequestService
import nl.elridex.addressrequest.services.model.AddressReply
import nl.elridex.addressrequest.services.model.AddressRequest
import nl.elridex.addressrequest.viewrequest.AddressReplyListDataType.AddressReplyItem
import nl.elridex.addressrequest.viewrequest.AddressReplyListDataType.EmptyRequestListItem
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.navigation.ModuleHandOffService
import nl.elridex.app.utils.LiveEvent
import nl.elridex.core.extensions.TAG
import nl.elridex.core.extensions.map
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.send.SendAddress

internal class ViewRequestViewModel constructor(
    private val addressRequest: AddressRequest,
    private val addressReplyService: AddressReplyService,
    private val addressRequestService: AddressRequestService,
    private val moduleHandOffService: ModuleHandOffService,
) : ElriDexViewModel() {

    /**
     * Holds the running delete coroutine so deleteRequest can ignore calls made while it is
     * active.
     */
    private var deleteJob: Job? = null
    /**
     * Holds the running reply-load coroutine so retrieveReplies can ignore calls made while it is
     * active.
     */
    private var requestListJob: Job? = null

    val replyListRequestStatus: MutableLiveData<RequestStatus<List<AddressReplyListDataType>>> = MutableLiveData()
    val deleteRequestStatus: LiveEvent<RequestStatus<Void?>> = LiveEvent()

    val name: String
        get() = addressRequest.name

    /**
     * The message and the link are joined by a single space.
     */
    val shareMessage: String
        get() = "${addressRequest.message} ${addressRequest.link}"

    fun markRequestAsRead(context: Context) {
        try {
            launch {
                addressRequestService.setRequestIsRead(context, addressRequest.identifier)
            }
        } catch (timeoutException: Exception) {
            ElriDexLogger.error(this.TAG(), timeoutException) { "Failed to mark address request ${addressRequest.identifier} as read." }
        }
    }

    /**
     * Sorts replies newest first, so replies dated 1 and 3 become 3, 1. An empty input gives a
     * single EmptyRequestListItem, so the list always has at least one entry.
     */
    internal fun mapAddressRequestToListDataType(addressReplies: List<AddressReply>): List<AddressReplyListDataType> {
        return if (addressReplies.isNotEmpty()) {
            addressReplies.sortedByDescending { it.date }.map {
                AddressReplyItem(it)
            }
        } else {
            listOf(EmptyRequestListItem)
        }
    }

    fun deleteRequest(context: Context) {
        // A job that is null or finished lets a new delete start.
        if (deleteJob?.isActive == true) return
        deleteJob = launch {
            launchSimpleRequest(
                deleteRequestStatus,
            ) {
                addressRequestService.deleteRequest(context, addressRequest.identifier)
            }
        }
    }

    fun retrieveReplies(context: Context) {
        if (requestListJob?.isActive == true) return
        requestListJob = launch {
            launchSimpleRequest(
                replyListRequestStatus,
            ) {
                // The fetched replies are turned into list items before they are published to
                // replyListRequestStatus.
                addressReplyService.getReplies(requestId = addressRequest.identifier, context).map {
                    mapAddressRequestToListDataType(
                        it
                    )
                }
            }
        }
    }

    fun setAddress(sendAddress: SendAddress) {
        moduleHandOffService.setAddress(sendAddress)
    }
}
