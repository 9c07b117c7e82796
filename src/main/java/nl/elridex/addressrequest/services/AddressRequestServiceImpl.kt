package nl.elridex.addressrequest.services

import android.content.Context
import nl.elridex.addressrequest.services.AddressServiceHelpers.saveFile
import nl.elridex.addressrequest.services.model.AddressExportType
import nl.elridex.addressrequest.services.model.AddressRequest
import nl.elridex.addressrequest.services.model.AddressRequestListResponse
import nl.elridex.addressrequest.services.model.AddressRequestRequestModel
import nl.elridex.core.extensions.map
import nl.elridex.services.services.auth.AuthenticationService
import retrofit2.Response
import java.io.File

/**
 * Each call runs inside withAuthenticatedUser, which supplies the token passed to the API service.
 */
internal class AddressRequestServiceImpl(
    private val apiService: AddressRequestApiService,
    private val authenticationService: AuthenticationService,
    private val saveDir: File?,
) :
    AddressRequestService {

    override suspend fun getReasons(context: Context): Response<List<String>> {
        return authenticationService.withAuthenticatedUser(context) { authToken ->
            val reasons = apiService.getReasons(authToken)
            // Only category names are kept, so callers get a flat list of strings.
            reasons.map {
                it.categories.map { category ->
                    category.name
                }
            }
        }
    }

    override suspend fun createAddressRequest(context: Context, name: String): Response<AddressRequest> {
        return authenticationService.withAuthenticatedUser(context) { authToken ->
            val requestBody = AddressRequestRequestModel(name = name, description = name)
            apiService.createAddressRequest(authToken, requestBody)
        }
    }

    override suspend fun getRequests(context: Context): Response<AddressRequestListResponse> =
        authenticationService.withAuthenticatedUser(context) { authToken ->
            apiService.getRequests(authToken)
        }

    override suspend fun deleteRequest(context: Context, identifier: String): Response<Void> =
        authenticationService.withAuthenticatedUser(context) { authToken ->
            apiService.deleteAddressRequest(authToken, identifier)
        }

    override suspend fun getContactsExport(
        identifier: String,
        type: AddressExportType,
        context: Context,
    ): Response<File> =
        authenticationService.withAuthenticatedUser(context) { authToken ->
            apiService.getAddressRequestExport(authToken, identifier, type.value)
                .map {
                    // The export body is written to a file under saveDir, which may be null, and
                    // the file's name and format follow the export type.
                    saveFile(it, type, saveDir)!!
                }
        }

    override suspend fun getAllContactsExport(type: AddressExportType, context: Context): Response<File> =
        authenticationService.withAuthenticatedUser(context) { authToken ->
            apiService.getAddressReplyExport(authToken, type.value)
                .map {
                    // The reply export is saved the same way as a single request's export, so both
                    // share saveDir.
                    saveFile(it, type, saveDir)!!
                }
        }

    /**
     * The call's result is discarded, so callers cannot tell whether marking the request as read
     * succeeded.
     */
    override suspend fun setRequestIsRead(context: Context, identifier: String) {
        authenticationService.withAuthenticatedUser(context) { authToken ->
            apiService.setAddressRequestReadStatus(authToken, identifier, true)
        }
    }
}
