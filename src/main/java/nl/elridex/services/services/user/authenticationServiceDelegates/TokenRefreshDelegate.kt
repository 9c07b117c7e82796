/*
 * Refreshes the access token from the stored refresh token. refreshAccessToken reads that token
 * from tokenManager and passes it to refreshAccessTokenSynchronized. That method routes the work
 * through refreshAccessTokenDeferred, giving it one block that starts a refresh and one closure
 * that waits on a job already running. refreshAccessTokenInternal makes the token call, hands a
 * good body to onTokenResponse and turns other responses into AuthenticationError types. When the
 * migration-completed preference is set, each attempt is written to the token manager's sequence
 * data before and after the call, and invalid-grant failures are classified from that history.
 */
package nl.elridex.services.services.user.authenticationServiceDelegates

import android.os.Process
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.auth.TokenResponseJson
import nl.elridex.core.utils.ApplicationState
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.core.errors.AuthenticationError
import nl.elridex.services.services.user.AuthenticationProvider
import nl.elridex.services.services.user.TokenManager
import nl.elridex.services.services.user.TokenManagerImplementation
import nl.elridex.services.services.user.getFirstAndLastChars
import nl.elridex.core.utils.SynchronizedCompletableDeferred
import nl.elridex.services.utils.applicationStartedByUserInteraction
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Response

/**
 * Local time as month/day/year hours:minutes:seconds:milliseconds, taken at the moment of the
 * call; every log closure calls it inside invoke, so the stamp is the logging time.
 */
internal fun timeStamp(): String =
    LocalDateTime.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss:SSS"))

class TokenRefreshDelegate(
    internal val tokenManager: TokenManager,
    private val preferenceService: PreferenceService,
    private val applicationState: MutableStateFlow<ApplicationState>,
    private val authenticationProvider: AuthenticationProvider,
    private val tokenEndpoint: suspend () -> String,
    private val onTokenResponse: suspend (TokenResponseJson) -> Unit,
    private val isUserAuthenticated: () -> Boolean,
) {
    // Shared with the log closures, which call its jobHashCode while building each message, so
    // lines written during one refresh name the same job.
    internal var refreshAccessTokenDeferred = SynchronizedCompletableDeferred<String>()
    // A UUID string has 36 characters, so this keeps the first eight hex digits, a hyphen and one
    // more digit; the value stays fixed for this instance and is stored with every recorded
    // attempt.
    private val sessionId = UUID.randomUUID().toString().substring(0, 10)

    // Trace id header of the token response, empty when it can't be read.
    private fun getTraceId(response: Response<TokenResponseJson>): String {
        return runCatching {
            response.raw().headers()?.get("trace-id") ?: ""
        }.getOrElse {
            ""
        }
    }

    // A plain substring match on the raw error text; a missing body arrives as the text "null" and
    // never matches.
    private fun isInvalidGrant(message: String): Boolean {
        return message.contains("invalid_grant")
    }

    private suspend fun logTokenRefreshResult(success: Boolean, e: Throwable?, traceId: String?) {
        // Read at call time, so after a success this is the fingerprint of whatever refresh token
        // onTokenResponse left in the manager.
        val token = tokenManager.refreshToken()?.getFirstAndLastChars() ?: "no token"
        val sequence = tokenManager.updateSequenceDataWithRefreshResult(success, e?.toString(), token, traceId, timeStamp())
        ElriDexLogger.info(TAG(), null, false, TokenRefreshDelegateLogTokenRefreshResultClosure2(sequence))
        if (!success) {
            sequence?.let {
                // Classify the invalid grant by the previous refresh attempts in the sequence
                val subsequent = sequence.entries.getOrNull(1)?.refreshError?.contains("InvalidGrant") == true
                val initialAllCompleted = sequence.entries.all { it.refreshCompleted }
                // Example: sequence numbers 5 then 4 give 5 == 4 + 1, which is true; with one
                // entry the right side is null, the comparison is false, and a lone completed
                // attempt falls to the app-error branch.
                val initialSameProcess = sequence.entries.getOrNull(0)?.sequenceNumber == sequence.entries.getOrNull(1)?.sequenceNumber?.plus(1)

                if (e is AuthenticationError.TokenInvalidGrantError) {
                    when {
                        subsequent -> {
                            ElriDexLogger.error(TAG(), AuthenticationError.AkamaiTokenInvalidGrantErrorSubsequent("Invalid grant subsequent error"), TokenRefreshDelegateLogTokenRefreshResultClosure3x1)
                        }
                        initialAllCompleted && initialSameProcess -> {
                            ElriDexLogger.error(TAG(), AuthenticationError.AkamaiTokenInvalidGrantErrorInitialServer("Invalid grant initial server error"), TokenRefreshDelegateLogTokenRefreshResultClosure3x1)
                        }
                        else -> {
                            ElriDexLogger.error(TAG(), AuthenticationError.AkamaiTokenInvalidGrantErrorInitialOther("Invalid grant initial app error"), TokenRefreshDelegateLogTokenRefreshResultClosure3x1)
                        }
                    }
                }
            } ?: ElriDexLogger.info(TAG(), TokenManagerImplementation.NoSequenceDataException(), true, TokenRefreshDelegateLogTokenRefreshResultClosure4x1)
        }
    }

    // Returns the new access token or throws; every failure passes through the catch, so it is
    // logged and recorded before it is rethrown.
    private suspend fun refreshAccessTokenInternal(token: String): String {
        val coroutineId = coroutineContext.hashCode()
        val akamaiMigrationCompleted = preferenceService.getAkamaiMigrationCompleted(isUserAuthenticated())
        val processId = Process.myPid().toString()
        val fingerprint = token.getFirstAndLastChars()

        if (akamaiMigrationCompleted) {
            // Opens this attempt's record before the request; logTokenRefreshResult later adds the
            // outcome to the same sequence data.
            tokenManager.setSequenceData(sessionId, processId, fingerprint)
        }

        var errorStatus: Throwable? = null
        // Stays null if getToken throws before any response exists, and the failure is then
        // recorded without a trace id.
        var traceId: String? = null

        try {
            ElriDexLogger.info(TAG(), null, true, TokenRefreshDelegateRefreshAccessTokenInternalClosure2(coroutineId, processId, this, fingerprint))
            val response = authenticationProvider.api.getToken(
                tokenEndpoint(),
                token,
                authenticationProvider.configuration.clientId,
            )

            traceId = getTraceId(response)

            val body = response.body()

            if (response.isSuccessful && body != null) {
                // Runs before success is recorded and before the token is returned, so an
                // exception here lands in the catch and counts as a failed refresh.
                onTokenResponse(body)
                ElriDexLogger.info(TAG(), null, true, TokenRefreshDelegateRefreshAccessTokenInternalClosure3(coroutineId, processId, this))
                if (akamaiMigrationCompleted) logTokenRefreshResult(success = true, e = null, traceId)

                return body.accessToken
            } else {
                // The error body can only be read once
                val errorBody = response.errorBody()?.string()
                // A null body's toString() is "null", which gives TokenRefreshError; only
                // invalid_grant bodies give the error type that logTokenRefreshResult classifies.
                val error = if (isInvalidGrant(errorBody.toString())) {
                    AuthenticationError.TokenInvalidGrantError("$response, errorBody: $errorBody")
                } else {
                    AuthenticationError.TokenRefreshError("$response")
                }
                throw error
            }
        } catch (e: Throwable) {
            errorStatus = e
            ElriDexLogger.info(TAG(), null, true, TokenRefreshDelegateRefreshAccessTokenInternalClosure4(coroutineId, processId, this, e))
            if (akamaiMigrationCompleted) logTokenRefreshResult(success = false, e = errorStatus, traceId)
            throw errorStatus
        } finally {
            ElriDexLogger.info(TAG(), null, true, TokenRefreshDelegateRefreshAccessTokenInternalClosure5(coroutineId, processId, this))
        }
    }

    // The block reports its result through its CompletableDeferred receiver instead of returning
    // it, and the value returned here comes from refreshAccessTokenDeferred.
    private suspend fun refreshAccessTokenSynchronized(refreshToken: String): String? {
        return refreshAccessTokenDeferred.synchronized(TokenRefreshDelegateRefreshAccessTokenSynchronizedClosure2(), {
            val coroutineId = coroutineContext.hashCode()
            // Captured once, so the start, success and failure lines all show the same state.
            val currentPropagatedState = applicationState.value

            // If the app was not started by user interaction, no request is made and the deferred
            // fails with ApplicationNotForegroundProcess.
            if (!applicationStartedByUserInteraction()) {
                completeExceptionally(ApplicationNotForegroundProcess())
                return@synchronized
            }

            ElriDexLogger.info(TAG(), null, true, TokenRefreshDelegateRefreshAccessTokenSynchronizedClosure3x1(coroutineId, this, currentPropagatedState))
            try {
                val accessToken = refreshAccessTokenInternal(refreshToken)
                ElriDexLogger.info(TAG(), null, true, TokenRefreshDelegateRefreshAccessTokenSynchronizedClosure3x2(coroutineId, this, currentPropagatedState))
                complete(accessToken)
            } catch (error: Throwable) {
                ElriDexLogger.info(TAG(), null, true, TokenRefreshDelegateRefreshAccessTokenSynchronizedClosure3x3(coroutineId, this, currentPropagatedState))
                completeExceptionally(error)
            }
        }, NonCancellable)
    }

    // Throws UnauthorizedError when no refresh token is stored, or when the synchronized path
    // yields null.
    suspend fun refreshAccessToken(): String {
        val token = tokenManager.refreshToken()
        return if (token != null) {
            val coroutineId = coroutineContext.hashCode()
            ElriDexLogger.info(TAG(), null, true, TokenRefreshDelegateRefreshAccessTokenClosure2x1(coroutineId))
            refreshAccessTokenSynchronized(token)
        } else {
            null
        } ?: throw AuthenticationError.UnauthorizedError("Could not refresh access token. User is unauthorized.")
    }
}
