/*
 * Implements the address-reply service by forwarding each call to the API service inside
 * authenticationService.withAuthenticatedUser, which supplies the value passed as it to every API
 * call. List responses are unwrapped to their wrapper's addressReplies, and export bodies are
 * written to a file, both through the imported map extension.
 */
package nl.elridex.addressrequest.services

import android.content.Context
import java.io.File
import nl.elridex.addressrequest.services.model.AddressExportType
import nl.elridex.addressrequest.services.model.AddressReply
import nl.elridex.core.extensions.map
import nl.elridex.services.services.auth.AuthenticationService
import retrofit2.Response

internal class AddressReplyServiceImpl(
    private val apiService: AddressReplyApiService,
    private val authenticationService: AuthenticationService,
    private val saveDir: File?,
) : AddressReplyService {

    override suspend fun deleteContact(id: String, context: Context): Response<Void> {
        return authenticationService.withAuthenticatedUser(context) {
            apiService.deleteAddressReply(id, it)
        }
    }

    override suspend fun getAllReplies(context: Context): Response<List<AddressReply>> {
        return authenticationService.withAuthenticatedUser(context) {
            // The API answers with a wrapper; only its addressReplies list is returned.
            apiService.getAllAddressReplies(it).map { wrapper -> wrapper.addressReplies }
        }
    }

    override suspend fun getContactExport(id: String, type: AddressExportType, context: Context): Response<File> {
        return authenticationService.withAuthenticatedUser(context) {
            // type.value selects the export format on the server, and the body is saved through
            // AddressServiceHelpers.saveFile with type and saveDir; the !! turns a null result
            // into a NullPointerException.
            apiService.getAddressReplyExport(id, it, type.value).map { body ->
                AddressServiceHelpers.saveFile(body, type, saveDir)!!
            }
        }
    }

    override suspend fun getReplies(identifier: String, context: Context): Response<List<AddressReply>> {
        return authenticationService.withAuthenticatedUser(context) {
            // Same unwrapping as getAllReplies, limited to replies for identifier.
            apiService.getReplies(identifier, it).map { wrapper -> wrapper.addressReplies }
        }
    }

    override suspend fun getReply(id: String, context: Context): Response<AddressReply> =
        authenticationService.withAuthenticatedUser(context) {
            // Returned as the API gives it, with no mapping.
            apiService.getAddressReply(id, it)
        }
}
