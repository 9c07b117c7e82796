/*
 * Every call takes the Context last and still returns a Retrofit Response, so callers see the HTTP
 * status.
 */
package nl.elridex.addressrequest.services

import android.content.Context
import java.io.File
import nl.elridex.addressrequest.services.model.AddressExportType
import nl.elridex.addressrequest.services.model.AddressReply
import retrofit2.Response

/**
 * Higher-level reply operations that take a Context rather than a token, unlike the API interface.
 */
interface AddressReplyService {

   suspend fun getReply(id: String, context: Context): Response<AddressReply>

   /**
    * Returns a plain list, so the list wrapper from the API response is unwrapped before it
    * reaches callers.
    */
   suspend fun getReplies(requestId: String, context: Context): Response<List<AddressReply>>

   suspend fun getAllReplies(context: Context): Response<List<AddressReply>>

   /**
    * The Void body means success is judged from the response status alone.
    */
   suspend fun deleteContact(id: String, context: Context): Response<Void>

   /**
    * Resolves to a File rather than a body, so the export is stored locally before the result is
    * delivered.
    */
   suspend fun getContactExport(id: String, type: AddressExportType, context: Context): Response<File>
}
