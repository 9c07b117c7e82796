/*
 * Loads address replies from the reply service in a coroutine and turns them into list items. The
 * request status is published through LiveData, and a chosen address is passed on to the hand-off
 * service.
 */
package nl.elridex.addressrequest.viewallreplies

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elridex.addressrequest.services.AddressReplyService
import nl.elridex.addressrequest.services.model.AddressReply
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.navigation.ModuleHandOffService
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.json.send.SendAddress

class ViewAllRepliesViewModel(
    internal val addressReplyService: AddressReplyService,
    private val moduleHandOffService: ModuleHandOffService
) : ElriDexViewModel() {
    
    private var requestListJob: Job? = null

    val replyListRequestStatus = MutableLiveData<RequestStatus<List<AddressReplyListDataType>>>()
    
    internal fun mapAddressRequestToListDataType(list: List<AddressReply>) : List<AddressReplyListDataType> {

        // An empty result becomes one placeholder item, so the list still gets a row to show.
        return if (list.isEmpty()) {
            listOf(AddressReplyListDataType.EmptyAddressReplyItem)
        } else  {
            // Replies are ordered by full name: replies from "Bram" and "Anna" come out as Anna,
            // then Bram.
            list.sortedBy { it.person.fullName }.map { AddressReplyListDataType.AddressReplyItem(it) }
        }
        
    }

    fun retrieveReplies(context: Context) {

        // While a load is still active, a second call returns without starting another. A finished
        // or absent job lets a new load begin.
        requestListJob?.let {
            if (it.isActive) return
        }

        requestListJob = launch {
            launchSimpleRequest(replyListRequestStatus) {
                
                addressReplyService
                    .getAllReplies(context)
                    .map { 
                        mapAddressRequestToListDataType(it)
                    }
            }
        }
    }

    fun setAddress(sendAddress: SendAddress) {
        
        moduleHandOffService.setAddress(sendAddress)
    }

}
