/*
 * Runs each iDIN API call inside the authentication service's withAuthenticatedUser block, which
 * supplies the authorization token passed as the first argument. Issuers are fetched, a
 * transaction is created with an issuer ID, and its state is fetched by transaction ID. Each call
 * returns the raw Retrofit Response for the caller to check.
 */
package nl.elridex.services.services.user

import android.content.Context

import nl.elridex.services.R
import nl.elridex.services.services.api.IDinApiService
import nl.elridex.services.services.api.json.IDinCreateTransactionRequest
import nl.elridex.services.services.api.json.IDinIssuer
import nl.elridex.services.services.api.json.IDinTransaction
import nl.elridex.services.services.api.json.IDinTransactionState
import nl.elridex.services.services.api.json.IDinValidationFeature

import retrofit2.Response

class IDinUseCase(
    val authenticationService: AuthenticationService,
    val iDinApiService: IDinApiService,
) {
    /**
     * Issuers are always requested for the fixed country code NL.
     */
    suspend fun getIDinIssuers(context: Context?): Response<List<IDinIssuer>> = authenticationService.withAuthenticatedUser(context) { authorizationToken ->
        iDinApiService.getIDinIssuers(authorizationToken, "NL")
    }

    suspend fun createIDinTransaction(context: Context, issuerId: String): Response<IDinTransaction> = authenticationService.withAuthenticatedUser(context) { authorizationToken ->
        iDinApiService.createIDinTransaction(
            authorizationToken,
            IDinCreateTransactionRequest(
                continueUrl = context.getString(R.string.app_scheme) + "://idin-transaction",
                issuerId = issuerId,
                includeIdentityEvidence = false,
                validationFeatures = listOf(IDinValidationFeature.IDINVALIDATED, IDinValidationFeature.IDINADDRESSVALIDATED),
            )
        )
    }

    /**
     * The transaction ID is expected to come from the transaction created earlier.
     */
    suspend fun getIDinTransaction(context: Context?, transactionId: String): Response<IDinTransactionState> = authenticationService.withAuthenticatedUser(context) { authorizationToken ->
        iDinApiService.getIDinTransaction(authorizationToken, transactionId)
    }
}
