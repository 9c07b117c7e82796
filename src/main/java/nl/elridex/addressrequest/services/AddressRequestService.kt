package nl.elridex.addressrequest.services

import android.content.Context
import java.io.File
import nl.elridex.addressrequest.services.model.AddressExportType
import nl.elridex.addressrequest.services.model.AddressRequest
import nl.elridex.addressrequest.services.model.AddressRequestListResponse
import retrofit2.Response

/**
 * Request operations for callers.
 */
interface AddressRequestService {

   /**
    * Returns plain strings, so the reasons are unwrapped from the API's response model.
    */
   suspend fun getReasons(context: Context): Response<List<String>>

   suspend fun getRequests(context: Context): Response<AddressRequestListResponse>

   /**
    * Only a reason string is taken, so the rest of the request model is built inside the
    * implementation.
    */
   suspend fun createAddressRequest(context: Context, requestReason: String): Response<AddressRequest>

   suspend fun deleteRequest(context: Context, id: String): Response<Void>

   /**
    * Resolves to Unit rather than a Response, so callers get no HTTP status back for the
    * read-status update.
    */
   suspend fun setRequestIsRead(context: Context, id: String)

   suspend fun getContactsExport(addressRequestId: String, exportType: AddressExportType, context: Context): Response<File>

   /**
    * Has no id parameter and matches the export that takes only an export type.
    */
   suspend fun getAllContactsExport(exportType: AddressExportType, context: Context): Response<File>
}
