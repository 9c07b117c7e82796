/*
 * Refreshes the access token from the stored refresh token and records every attempt as sequence
 * data in the token repository. refreshAccessToken reads the refresh token and hands it to
 * refreshAccessTokenSynchronized, which runs the refresh inside
 * refreshAccessTokenDeferred.synchronized with NonCancellable as the context argument. Inside that
 * block, refreshAccessTokenInternal first writes sequence data, then calls the token endpoint,
 * stores the new tokens and writes the outcome back to the sequence data. When a refresh fails
 * with an invalid-grant error, that error is classified from the first two sequence entries and
 * logged as an error.
 */
package nl.elridex.data.auth.repository.delegates

import android.os.Process
import java.util.UUID
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.core.errors.AuthenticationError
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.ApplicationState
import nl.elridex.core.utils.SynchronizedCompletableDeferred
import nl.elridex.core.utils.applicationStartedByUserInteraction
import nl.elridex.data.auth.model.TokenResponseJson
import nl.elridex.data.auth.repository.TokenRepoImplementation
import nl.elridex.data.auth.utils.AuthConfigProvider
import nl.elridex.data.auth.utils.IdentityApiProvider
import nl.elridex.data.auth.utils.AuthTokenUtilsKt.getDefaultTokenExpiryTime
import nl.elridex.domain.repository.local.AkamaiRefreshSequenceData
import nl.elridex.domain.repository.local.TokenRepo
import nl.elridex.domain.repository.local.getFirstAndLastChars
import nl.elridex.domain.repository.local.timeStamp
import retrofit2.Response

internal class AuthTokenRefreshDelegateImpl(
    private val tokenRepo: TokenRepo,
    private val authOpenIdDelegate: AuthOpenIdDelegate,
    private val applicationState: MutableStateFlow<ApplicationState>,
    private val authenticationProvider: AuthConfigProvider,
    private val identityApiProvider: IdentityApiProvider,
) : AuthTokenRefreshDelegate {
    /**
     * The deferred whose synchronized call wraps each refresh; its jobHashCode is included in
     * every log line of refreshAccessTokenInternal, so the lines of one job can be matched.
     */
    private var refreshAccessTokenDeferred: SynchronizedCompletableDeferred<String> =
        SynchronizedCompletableDeferred()
    /**
     * The first 10 characters of a random UUID, fixed for this instance and stored with each
     * refresh's sequence data; a UUID string has 36 characters, so the substring bounds always
     * hold.
     */
    private val sessionId = UUID.randomUUID().toString().substring(0, 10)

    /**
     * Returns an empty string both when the header is absent and when reading the raw response
     * throws.
     */
    private fun getTraceId(response: Response<TokenResponseJson>): String = runCatching {
        response.raw().headers["trace-id"].orEmpty()
    }.getOrDefault("")

    /**
     * A plain substring match; when there is no error body the caller passes the text "null",
     * which never matches.
     */
    private fun isInvalidGrant(body: String): Boolean = body.contains("invalid_grant")

    private fun logSequenceData(data: AkamaiRefreshSequenceData?, e: Throwable?) {
        if (data != null) {
            // The second entry, or null when fewer than two entries exist; in that case
            // invalidGrantSubsequent is false.
            val subsequent = data.entries.getOrNull(1)
            val invalidGrantSubsequent =
                subsequent?.refreshError?.contains("InvalidGrant") == true
            // all returns true for an empty list, so no entries counts as all completed.
            val initialAllCompleted = data.entries.all { it.refreshCompleted }
            // True when the first entry's sequence number is one more than the second's, e.g. 6
            // and 5; with no entries both sides are null, so this is also true.
            val invalidGrantInitialServerError = (
                data.entries.getOrNull(0)?.sequenceNumber ==
                    data.entries.getOrNull(1)?.sequenceNumber?.plus(1)
                )

            // This logs something only when e is a TokenInvalidGrantError; other failures are
            // recorded only in the sequence data.
            mapRefreshErrorToThrowable(
                e,
                invalidGrantSubsequent,
                initialAllCompleted,
                invalidGrantInitialServerError,
            )
        } else {
            // Reached when the repository returned no sequence data, so the invalid-grant
            // classification is skipped.
            ElriDexLogger.info(
                TAG(this),
                TokenRepoImplementation.NoSequenceDataException(),
                true,
            ) { "Unable to check for token invalid grant error. No refresh sequence data present." }
        }
    }

    private suspend fun logTokenRefreshResult(
        succeeded: Boolean,
        e: Throwable?,
        traceId: String?,
    ) {
        // On success this runs after storeTokens, so it reads the new refresh token; on failure it
        // reads the token that is still stored.
        val token = tokenRepo.refreshToken()
        val preAndSuffix = token?.getFirstAndLastChars() ?: "no token"
        val exception = e?.toString()
        val timestamp = timeStamp()
        // The updated sequence data is logged every time, but it is classified only on failure.
        val sequenceData = tokenRepo.updateSequenceDataWithRefreshResult(
            succeeded = succeeded,
            exception = exception,
            refreshToken = preAndSuffix,
            traceId = traceId,
            timeStamp = timestamp,
        )

        ElriDexLogger.info(TAG(this)) { "Sequence data: $sequenceData" }
        if (!succeeded) {
            logSequenceData(sequenceData, e)
        }
    }

    private fun mapRefreshErrorToThrowable(
        e: Throwable?,
        invalidGrantSubsequent: Boolean,
        initialAllCompleted: Boolean,
        invalidGrantInitialServerError: Boolean,
    ) {
        if (e is AuthenticationError.TokenInvalidGrantError) {
            val mappedTokenError = when {
                // The order of the branches decides the case: a second entry with an InvalidGrant
                // error wins even when the initial-server conditions also hold.
                invalidGrantSubsequent ->
                    AuthenticationError.AkamaiTokenInvalidGrantErrorSubsequent(
                        "Invalid grant subsequent error",
                    )

                // With two entries numbered 6 and 5, both completed and no InvalidGrant on the
                // second, this branch applies; otherwise the else branch does.
                initialAllCompleted && invalidGrantInitialServerError ->
                    AuthenticationError.AkamaiTokenInvalidGrantErrorInitialServer(
                        "Invalid grant initial server error",
                    )

                else ->
                    AuthenticationError.AkamaiTokenInvalidGrantErrorInitialOther(
                        "Invalid grant initial app error",
                    )
            }

            ElriDexLogger.error(TAG(this), mappedTokenError) {
                "Token refresh failed due to token invalid grant error"
            }
        }
    }

    private suspend fun refreshAccessTokenInternal(refreshToken: String): String {
        // The hash code only tells coroutine contexts apart in the log lines.
        val context = currentCoroutineContext().hashCode()
        val processId = Process.myPid().toString()
        val firstAndLastChars = refreshToken.getFirstAndLastChars()

        // Written before the network call, so the sequence entry exists for both the success and
        // the failure update.
        tokenRepo.setSequenceData(
            sessionId = sessionId,
            processId = processId,
            token = firstAndLastChars,
        )
        // Declared outside try so the catch block can pass it on; it stays null if getToken throws
        // before a response exists.
        var traceId: String? = null
        try {
            ElriDexLogger.info(TAG(this), null, true) {
                "Token refresh (${timeStamp()}), context: $context, processId: $processId: Starting new job (" +
                    "${refreshAccessTokenDeferred.jobHashCode()}) to refresh access token, " +
                    "refresh token: $firstAndLastChars"
            }
            val response = identityApiProvider.api
                .getToken(
                    authOpenIdDelegate.getOpenIDConfiguration().tokenEndpoint,
                    refreshToken,
                    authenticationProvider.configuration.clientId,
                )
            val tokenResponseJson = response.body()
            traceId = getTraceId(response)

            // A successful status with a null body is also treated as a failure.
            if (!response.isSuccessful || tokenResponseJson == null) {
                // The error body can only be read once
                val errorBody = response.errorBody()?.string()
                // A missing error body becomes the text "null" and yields TokenRefreshError.
                throw if (isInvalidGrant(errorBody.toString())) {
                    AuthenticationError.TokenInvalidGrantError("$response, errorBody: " + errorBody)
                } else {
                    AuthenticationError.TokenRefreshError("$response")
                }
            }

            val accessToken = tokenResponseJson.accessToken
            // Turns the expiresIn value from the response into the expiry time that is stored with
            // the access token.
            val accessTokenExpiryTime = getDefaultTokenExpiryTime(tokenResponseJson.expiresIn)
            val newRefreshToken = tokenResponseJson.refreshToken

            tokenRepo.storeTokens(
                accessToken,
                accessTokenExpiryTime,
                newRefreshToken,
            )
            ElriDexLogger.info(TAG(this), null, true) {
                "Token refresh (${timeStamp()}), context: $context, processId: $processId: " +
                    "Access token refreshed. Job (${refreshAccessTokenDeferred.jobHashCode()})"
            }
            // The outcome is written only after storeTokens, so the logged refresh token prefix
            // and suffix belong to the new token.
            logTokenRefreshResult(
                succeeded = true,
                e = null,
                traceId = traceId,
            )

            return tokenResponseJson.accessToken
        } catch (e: Throwable) {
            ElriDexLogger.info(TAG(this), null, true) {
                "Token refresh (${timeStamp()}), context: $context, processId: $processId: " +
                    "An exception occurred in the refresh access token job " +
                    "(${refreshAccessTokenDeferred.jobHashCode()}), error: $e"
            }
            logTokenRefreshResult(
                succeeded = false,
                e = e,
                traceId = traceId,
            )
            // Rethrown after recording, so the synchronized block completes its deferred
            // exceptionally with the same error.
            throw e
        } finally {
            // Runs on both paths and logs whichever refresh token is stored at that moment.
            ElriDexLogger.info(TAG(this), null, true) {
                "Token refresh (${timeStamp()}), context: $context, processId: $processId: " +
                    "Refresh access token job (${refreshAccessTokenDeferred.jobHashCode()}) completed, " +
                    "refresh token: ${tokenRepo.getRefreshTokenPreAndSuffix()}"
            }
        }
    }

    /**
     * The result comes from the deferred that the block completes; a null result makes
     * refreshAccessToken throw UnauthorizedError.
     */
    internal suspend fun refreshAccessTokenSynchronized(refreshToken: String): String? =
        refreshAccessTokenDeferred.synchronized(
            AuthTokenRefreshDelegateImplRefreshAccessTokenSynchronizedClosure2(),
            {
                val context = currentCoroutineContext().hashCode()
                val appState = applicationState.value
                // When the app was not started by user interaction, no request is made and the
                // deferred fails with ApplicationNotForegroundProcess.
                if (!applicationStartedByUserInteraction()) {
                    it.completeExceptionally(ApplicationNotForegroundProcess())
                    return@synchronized
                }

                ElriDexLogger.info(TAG(this), null, true) {
                    "Token refresh (${timeStamp()}), context: $context, Job (${this.hashCode()}), " +
                        "app $appState. Initiate immediate token refresh"
                }

                // Errors are not rethrown from the block; they reach callers only through
                // completeExceptionally on the deferred.
                try {
                    val accessToken = refreshAccessTokenInternal(refreshToken)
                    ElriDexLogger.info(TAG(this), null, true) {
                        "Token refresh (${timeStamp()}), context: $context, Job (${this.hashCode()}), " +
                            "app $appState. Immediate token refresh completed"
                    }
                    it.complete(accessToken)
                } catch (e: Throwable) {
                    ElriDexLogger.info(TAG(this), null, true) {
                        "Token refresh (${timeStamp()}), context: $context, Job (${this.hashCode()}), " +
                            "app $appState. Immediate token refresh failed"
                    }
                    it.completeExceptionally(e)
                }
            },
            NonCancellable,
        )

    /**
     * Throws UnauthorizedError both when no refresh token is stored and when the synchronized
     * refresh returns null.
     */
    override suspend fun refreshAccessToken(): String {
        tokenRepo.refreshToken()?.let { refreshToken ->
            val context = currentCoroutineContext().hashCode()
            ElriDexLogger.info(TAG(this), null, true) {
                "Token refresh (${timeStamp()}), context: $context: Start refreshing access token"
            }

            refreshAccessTokenSynchronized(refreshToken)?.let { response ->
                return response
            }
        }
        throw AuthenticationError.UnauthorizedError(
            "Could not refresh access token. User is unauthorized.",
        )
    }
}
