/*
 * Parcelable so it can travel in the download screen's arguments Bundle. FromRequest wraps one
 * request, while FromAllReplies is a single object that needs no data.
 */
package nl.elridex.addressrequest.downloadAddresses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.elridex.addressrequest.services.model.AddressRequest

/**
 * Which contacts the download screen exports: one request's, or those of all replies.
 */
sealed class DownloadAddressesParam : Parcelable {

    @Parcelize
    data class FromRequest(val addressRequest: AddressRequest) : DownloadAddressesParam()

    @Parcelize
    data object FromAllReplies : DownloadAddressesParam()
}
