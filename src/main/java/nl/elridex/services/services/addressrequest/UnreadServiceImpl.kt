/*
 * Forwards the address request status query to UnreadApiService under the token that
 * withAuthenticatedUser supplies.
 */
package nl.elridex.services.services.addressrequest

import nl.elridex.services.services.auth.AuthenticationService
import retrofit2.Response

/**
 * The status of the user's address requests; asked with the signed-in user's token, refreshed
 * first when it is stale.
 */
internal class UnreadServiceImpl(
    private val authenticationService: AuthenticationService,
    private val api: UnreadApiService,
) : UnreadService {
    /**
     * The API response comes back unchanged; nothing is mapped or retried here.
     */
    override suspend fun getAddressRequestStatus(): Response<AddressRequestStatus> =
        authenticationService.withAuthenticatedUser { token -> api.getAddressRequestStatus(token) }
}
