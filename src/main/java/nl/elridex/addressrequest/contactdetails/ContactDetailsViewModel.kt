/*
 * Loads one contact's address reply, geocodes its address, and exposes the outcome through
 * addressResponseRequestStatus; it also deletes or exports the same contact. Each public action
 * launches a coroutine that hands its matching LiveData to launchSimpleRequest, and keeps the Job
 * so a repeat call is ignored while that Job is active. A geocoding failure never fails the load:
 * the view data is still built, only without coordinates.
 */
package nl.elridex.addressrequest.contactdetails

import android.content.Context
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elridex.addressrequest.services.AddressReplyService
import nl.elridex.addressrequest.services.model.AddressExportType
import nl.elridex.addressrequest.services.model.AddressReply
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.GeocodeAddress
import nl.elridex.services.services.geocode
import retrofit2.Response

class ContactDetailsViewModel(
    private val addressReplyService: AddressReplyService,
    private val geocoder: Geocoder,
    private val contactId: String
) : ElriDexViewModel() {
    val addressResponseRequestStatus = MutableLiveData<RequestStatus<ContactDetailsViewData>>()
    val deleteContactLiveData = MutableLiveData<RequestStatus<Void>>()
    val shareContactLiveData = MutableLiveData<RequestStatus<File>>()
    /**
     * Holds the last fetched reply; it is assigned only after retrieveData gets a non-null body,
     * so it stays null until a load succeeds.
     */
    private var contact: AddressReply? = null

    private var requestJob: Job? = null
    private var deleteJob: Job? = null
    private var shareJob: Job? = null

    fun retrieveData(context: Context) {
        // A second tap while loading is dropped rather than queued, so only one load runs at a
        // time.
        if (requestJob?.isActive == true) return

        requestJob = launch {
            launchSimpleRequest(addressResponseRequestStatus) {
                val response = addressReplyService.getReply(contactId, context)
                val addressReply = response.body()

                if (addressReply == null) {
                    // A missing body becomes an error response that keeps the original status code
                    // and error body, so mapping and geocoding never run.
                    return@launchSimpleRequest Response.error(response.code(), response.errorBody())
                }

                contact = addressReply

                // Runs only after the body check, so geocoding never happens for a failed fetch.
                val addressInfo = decodeAddress(addressReply)

                Response.success(mapAddressReplyToContactDetails(addressReply, addressInfo))
            }
        }
    }

    // Geocoding failures are logged and yield no coordinates
    private suspend fun decodeAddress(reply: AddressReply): Address? {
        return try {
            val geocodeAddress = GeocodeAddress(
                reply.address.postalCode,
                reply.address.houseNumber,
                reply.address.street,
                reply.address.town
            )

            geocode(geocodeAddress, geocoder)
        } catch (e: Throwable) {
            ElriDexLogger.error(TAG(), e) { "Failed to resolve address" }
            null
        }
    }

    private fun mapAddressReplyToContactDetails(
        reply: AddressReply,
        address: Address?
    ): ContactDetailsViewData {
        // A null address, for example after a caught geocoding exception, gives null coordinates
        // rather than an error.
        val coordinates = address?.let { ContactDetailsCoordinates(it.latitude, it.longitude) }
        return ContactDetailsViewData(
            reply.person.fullName,
            reply.address.street,
            reply.address.displayHouseNumber,
            reply.address.town,
            reply.address.postalCode,
            coordinates,
            reply.address.postalCode
        )
    }

    fun deleteContact(context: Context) {
        // Same single-flight guard as retrieveData, tracked by its own Job, so delete and share
        // can still overlap with a load.
        if (deleteJob?.isActive == true) return
        deleteJob = launch {
            launchSimpleRequest(deleteContactLiveData) {
                addressReplyService.deleteContact(contactId, context)
            }
        }
    }

    fun shareContact(context: Context) {
        if (shareJob?.isActive == true) return
        shareJob = launch {
            launchSimpleRequest(shareContactLiveData) {
                // Requests the vCard export; the resulting File is published through
                // shareContactLiveData.
                addressReplyService.getContactExport(contactId, AddressExportType.VCard, context)
            }
        }
    }
}
