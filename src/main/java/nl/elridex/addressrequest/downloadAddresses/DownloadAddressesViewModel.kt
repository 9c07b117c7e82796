/*
 * Exports contacts to a file for sharing and publishes the result through a one-shot live event,
 * paired with its export type. The parameter decides whether the export covers one address request
 * or all replies. While an export is still running, new requests are dropped.
 */
package nl.elridex.addressrequest.downloadAddresses

import android.content.Context

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nl.elridex.addressrequest.services.AddressRequestService
import nl.elridex.addressrequest.services.model.AddressExportType
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.utils.LiveEvent
import nl.elridex.core.extensions.map

internal class DownloadAddressesViewModel(
    private val downloadAddressesParam: DownloadAddressesParam,
    private val addressRequestService: AddressRequestService,
) : ElriDexViewModel() {

    val shareContactLiveData = LiveEvent<RequestStatus<Pair<AddressExportType, File>>>()

    private var shareJob: Job? = null

    /**
     * Reads back the file from the event's current value, so it gives null until a status carrying
     * data has been posted.
     */
    fun getLastSavedFile(): File? {
        return shareContactLiveData.value?.data?.second
    }

    fun shareContact(
        context: Context,
        exportType: AddressExportType,
    ) {
        // Ignores repeated calls while the previous export job is active, so only one export runs
        // at a time.
        if (shareJob?.isActive == true) return

        shareJob = launch {
            launchSimpleRequest(
                data = shareContactLiveData,
            ) {
                // Each branch's result is paired with the requested export type, so observers know
                // which format the file has.
                when (val param = downloadAddressesParam) {
                    is DownloadAddressesParam.FromRequest -> {
                        addressRequestService.getContactsExport(
                            addressRequestId = param.addressRequest.identifier,
                            exportType = exportType,
                            context = context,
                        )
                    }

                    is DownloadAddressesParam.FromAllReplies -> {
                        addressRequestService.getAllContactsExport(
                            exportType = exportType,
                            context = context,
                        )
                    }
                }.map { file -> exportType to file }
            }
        }
    }
}
