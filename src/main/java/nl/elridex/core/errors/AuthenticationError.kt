/*
 * Sealed family of authentication failures, each carrying a message and sometimes a cause.
 * AppError.toAppError logs any of them as an error and turns it into an AppError whose type
 * depends on the subclass. A new subclass falls through to Api_Unknown there unless its own
 * mapping is added.
 */
package nl.elridex.core.errors

/**
 * Extends Error rather than Exception, so catch blocks written for Exception do not catch these.
 */
sealed class AuthenticationError(
    message: String,
    cause: Throwable? = null
) : Error(message, cause) {

    /**
     * The only subclass whose cause is required rather than optional.
     */
    class JWTSVerificationError(
        message: String,
        throwable: Throwable
    ) : AuthenticationError(message, throwable)

    class OpenIDConfigurationError(
        message: String,
    ) : AuthenticationError(message)

    class PublicKeyError(
        message: String,
        cause: Throwable? = null,
    ) : AuthenticationError(message, cause)

    /**
     * Mapped by toAppError to Api_Refresh_Error.
     */
    class TokenRefreshError(
        message: String,
    ) : AuthenticationError(message)

    class TokenResponseError(
        message: String,
    ) : AuthenticationError(message)

    class StateError(
        message: String
    ) : AuthenticationError(message)

    class UnauthorizedError(
        message: String
    ) : AuthenticationError(message)

    /**
     * Errors raised by the token refresh worker.
     */
    sealed class TokenRefreshWorkerError(
        message: String,
        cause: Throwable? = null,
    ) : AuthenticationError(message, cause) {
        class CompletableDeferredNotSetError(
            message: String,
            cause: Throwable? = null
        ) : TokenRefreshWorkerError(message, cause)
    }

    /**
     * This and the three Akamai classes below all map to Api_Session_Invalid in toAppError.
     */
    class TokenInvalidGrantError(
        message: String,
    ) : AuthenticationError(message)

    class AkamaiTokenInvalidGrantErrorInitialServer(
        message: String,
    ) : AuthenticationError(message)

    class AkamaiTokenInvalidGrantErrorInitialOther(
        message: String,
    ) : AuthenticationError(message)

    class AkamaiTokenInvalidGrantErrorSubsequent(
        message: String,
    ) : AuthenticationError(message)
}
