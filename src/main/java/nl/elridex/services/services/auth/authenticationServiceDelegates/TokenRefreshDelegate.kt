/*
 * Refreshes the access token from the stored refresh token and logs each attempt.
 * refreshAccessToken reads the refresh token, then refreshAccessTokenSynchronized hands a refresh
 * block and the awaiting closure to the shared SynchronizedCompletableDeferred.
 * refreshAccessTokenInternal posts the refresh grant, passes a successful body to onTokenResponse
 * and returns its access token, or throws an AuthenticationError. While the migration-completed
 * preference is set, each attempt opens a sequence entry in the token manager and records its
 * outcome through logTokenRefreshResult.
 */
package nl.elridex.services.services.auth.authenticationServiceDelegates

import android.os.Process
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.core.errors.AuthenticationError
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.SynchronizedCompletableDeferred
import nl.elridex.core.utils.applicationStartedByUserInteraction
import nl.elridex.core.utils.ApplicationState
import nl.elridex.services.services.auth.AuthenticationProvider
import nl.elridex.services.services.auth.TokenManager
import nl.elridex.services.services.auth.TokenManagerImplementation
import nl.elridex.domain.repository.local.getFirstAndLastChars
import nl.elridex.services.services.auth.model.TokenResponseJson
import nl.elridex.services.services.preferences.PreferenceService
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Response

/**
 * Formats the current local time as month/day/year with a 24-hour clock and milliseconds after a
 * final colon; it appears in log text and as the end time stored in sequence data.
 */
fun timeStamp(): String {
    return LocalDateTime.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss:SSS"))
}

class TokenRefreshDelegate(
    private val tokenManager: TokenManager,
    private val preferenceService: PreferenceService,
    private val applicationState: MutableStateFlow<ApplicationState>,
    private val authenticationProvider: AuthenticationProvider,
    private val tokenEndpoint: suspend () -> String,
    private val onTokenResponse: suspend (TokenResponseJson) -> Unit,
    private val isUserAuthenticated: () -> Boolean,
) {
    private var refreshAccessTokenWorkerDeferred: CompletableDeferred<String>? = null

    /**
     * Every log line tags the attempt with this holder's jobHashCode, so lines from one refresh
     * can be matched across coroutines.
     */
    private var refreshAccessTokenDeferred: SynchronizedCompletableDeferred<String> = SynchronizedCompletableDeferred()

    /**
     * Fixed for the delegate's lifetime: the first ten characters of a random UUID, which are
     * eight hex digits, a hyphen and one more digit.
     */
    private val sessionId = UUID.randomUUID().toString().substring(0, 10)

    /**
     * Yields an empty string when the header is absent or reading the raw headers throws, so
     * logging never fails on it.
     */
    private fun getTraceId(response: Response<TokenResponseJson>): String {
        return try {
            response.raw().headers["trace-id"] ?: ""
        } catch (_: Throwable) {
            ""
        }
    }

    /**
     * A null error body arrives as the text "null" and so never counts as invalid grant.
     */
    private fun isInvalidGrant(errorMessage: String): Boolean {
        return errorMessage.contains("invalid_grant")
    }

    /**
     * Masks the current refresh token to its first and last characters, stores the outcome in the
     * sequence data and logs it; on failure it classifies invalid-grant errors from the first two
     * sequence entries.
     */
    private suspend fun logTokenRefreshResult(success: Boolean, error: Throwable?, traceId: String?) {
        val refreshTokenPreAndSuffix = tokenManager.refreshToken()?.getFirstAndLastChars()
            ?: "no token"

        val timeStamp = timeStamp()

        val sequenceData = tokenManager.updateSequenceDataWithRefreshResult(
            refreshResult = success,
            errorMessage = error?.toString(),
            refreshTokenPreAndSuffix = refreshTokenPreAndSuffix,
            traceId = traceId,
            endTimeStamp = timeStamp,
        )

        ElriDexLogger.info(TAG()) {
            "Sequence data: $sequenceData"
        }

        if (!success) {
            if (sequenceData != null) {
                // refreshError of sequence data contains invalid grant, indicating that this might NOT be the first invalid grant error.
                val invalidGrantError = sequenceData.entries.getOrNull(1)?.refreshError?.contains("InvalidGrant") == true

                // All sequence entries are completed.
                val completed = sequenceData.entries.all { it.refreshCompleted }

                // sequenceNumber of the first sequence entry is 1 more than the sequenceNumber of the second sequence entry, indicating that it is the same process.
                val sameProcess = sequenceData.entries.getOrNull(0)?.sequenceNumber == sequenceData.entries.getOrNull(1)?.let { it.sequenceNumber + 1 }

                @Suppress("WhenWithOnlyElse")
                if (error is AuthenticationError.TokenInvalidGrantError) {
                    // The first matching branch wins, so an earlier invalid grant in entry 1
                    // always gives the subsequent variant. With entries numbered 5 and 4, all
                    // completed, 5 == 4 + 1 picks the server variant; with empty entries both
                    // sides of sameProcess are null and completed is true, which also picks it.
                    val additionalLog = when {
                        invalidGrantError -> AuthenticationError.AkamaiTokenInvalidGrantErrorSubsequent("Invalid grant subsequent error")
                        completed && sameProcess -> AuthenticationError.AkamaiTokenInvalidGrantErrorInitialServer("Invalid grant initial server error")
                        else -> AuthenticationError.AkamaiTokenInvalidGrantErrorInitialOther("Invalid grant initial app error")
                    }
                    // Only TokenInvalidGrantError is logged at error level; other failures leave
                    // just the sequence data line above.
                    ElriDexLogger.error(TAG(), additionalLog) {
                        "Token refresh failed due to token invalid grant error"
                    }
                }
            } else {
                ElriDexLogger.info(
                    TAG(),
                    TokenManagerImplementation.NoSequenceDataException(),
                ) {
                    "Unable to check for token invalid grant error. No refresh sequence data present."
                }
            }
        }
    }

    @Suppress("LongMethod")
    private suspend fun refreshAccessTokenInternal(refreshToken: String): String {
        val context = coroutineContext
        val contextHashCode = context.hashCode()

        // Read once, so opening the sequence entry and recording its result use the same value
        // even if the preference changes during the request.
        val akamaiMigrationCompleted = preferenceService.getAkamaiMigrationCompleted(isUserAuthenticated())
        val processId = Process.myPid().toString()
        val obscuredRefreshToken = refreshToken.getFirstAndLastChars()

        if (akamaiMigrationCompleted) {
            tokenManager.setSequenceData(sessionId = sessionId, processId = processId, refreshToken = obscuredRefreshToken)
        }

        // Stays null when getToken throws before any response exists, so that failure is recorded
        // without a trace id.
        var traceId: String? = null

        try {
            ElriDexLogger.info(TAG()) {
                "Token refresh (${timeStamp()}), context: $contextHashCode, processId: $processId: " +
                    "Starting new job (${refreshAccessTokenDeferred.jobHashCode()}) to refresh access token, " +
                    "refresh token: $obscuredRefreshToken"
            }
            val tokenResponse = authenticationProvider.api.getToken(
                tokenUrl = tokenEndpoint(),
                refreshToken = refreshToken,
                clientId = authenticationProvider.configuration.clientId,
            )
            val response: TokenResponseJson? = tokenResponse.body()
            traceId = getTraceId(tokenResponse)
            // A successful status with a null body is handled as a failure.
            if (tokenResponse.isSuccessful && response != null) {
                // Runs before the result is recorded; if it throws, the catch below records a
                // failure although the server accepted the grant.
                onTokenResponse(response)
                ElriDexLogger.info(TAG()) {
                    "Token refresh (${timeStamp()}), context: $contextHashCode, processId: $processId: " +
                        "Access token refreshed. Job (${refreshAccessTokenDeferred.jobHashCode()})"
                }
                if (akamaiMigrationCompleted) {
                    logTokenRefreshResult(true, null, traceId)
                }
                return response.accessToken
            } else {
                val errorBody = tokenResponse.errorBody()?.string()
                // Throwing inside the try sends both error types through the catch, where they are
                // logged and recorded like network exceptions.
                throw if (isInvalidGrant(errorBody.toString())) {
                    AuthenticationError.TokenInvalidGrantError(
                        "$tokenResponse, errorBody: $errorBody",
                    )
                } else {
                    AuthenticationError.TokenRefreshError(tokenResponse.toString())
                }
            }
        } catch (e: Throwable) {
            ElriDexLogger.info(TAG()) {
                "Token refresh (${timeStamp()}), context: $contextHashCode, processId: $processId: " +
                    "An exception occurred in the refresh access token job (${refreshAccessTokenDeferred.jobHashCode()}), error: $e"
            }
            if (akamaiMigrationCompleted) {
                logTokenRefreshResult(false, e, traceId)
            }
            // Rethrown unchanged so the synchronized block completes the shared deferred with the
            // same error.
            throw e
        } finally {
            // Runs after success and failure alike, showing the masked refresh token the token
            // manager holds once the attempt ends.
            ElriDexLogger.info(TAG()) {
                "Token refresh (${timeStamp()}), context: $contextHashCode, processId: $processId: " +
                    "Refresh access token job (${refreshAccessTokenDeferred.jobHashCode()}) " +
                    "completed, refresh token: ${tokenManager.getRefreshTokenPreAndSuffix()}"
            }
        }
    }

    /**
     * Passes the awaiting closure, a block that completes the deferred it receives, and
     * NonCancellable as the context argument. The block lets no exception escape: the
     * background-start check and any refresh failure both end in completeExceptionally.
     */
    internal suspend fun refreshAccessTokenSynchronized(refreshToken: String): String? =
        refreshAccessTokenDeferred.synchronized(
            TokenRefreshDelegateRefreshAccessTokenSynchronizedClosure2(),
            {
                val context = coroutineContext
                val contextHashCode = context.hashCode()
                // Shadows the state flow with its current value, so all log lines of this attempt
                // report the same state.
                val applicationState = applicationState.value
                // When the process was not started by user interaction, no request is made and the
                // deferred fails with ApplicationNotForegroundProcess.
                if (!applicationStartedByUserInteraction()) {
                    it.completeExceptionally(ApplicationNotForegroundProcess())
                    return@synchronized
                }
                ElriDexLogger.info(TAG()) {
                    "Token refresh (${timeStamp()}), context: $contextHashCode, Job (${hashCode()}), app $applicationState. Initiate immediate token refresh"
                }
                try {
                    val accessToken = refreshAccessTokenInternal(refreshToken)
                    ElriDexLogger.info(TAG()) {
                        "Token refresh (${timeStamp()}), context: $contextHashCode, Job (${hashCode()}), app $applicationState. Immediate token refresh completed"
                    }
                    it.complete(accessToken)
                } catch (e: Throwable) {
                    ElriDexLogger.info(TAG()) {
                        "Token refresh (${timeStamp()}), context: $contextHashCode, Job (${hashCode()}), app $applicationState. Immediate token refresh failed"
                    }
                    it.completeExceptionally(e)
                }
            },
            NonCancellable,
        )

    /**
     * A missing stored refresh token or a null synchronized result both end in UnauthorizedError.
     */
    suspend fun refreshAccessToken(): String {
        val refreshToken = tokenManager.refreshToken()

        if (refreshToken != null) {
            val context = coroutineContext
            val contextHashCode = context.hashCode()

            ElriDexLogger.info(TAG()) {
                "Token refresh (${timeStamp()}), context: $contextHashCode: Start refreshing access token"
            }

            refreshAccessTokenSynchronized(refreshToken)?.let { return it }
        }

        throw AuthenticationError.UnauthorizedError("Could not refresh access token. User is unauthorized.")
    }
}
