/*
 * Declares a sealed hierarchy of authentication failures, so a when over AuthenticationError can
 * be exhaustive, with TokenRefreshWorkerError as a nested sealed branch. Because the base extends
 * Error rather than Exception, catch (e: Exception) does not catch these.
 */
package nl.elridex.services.services.user

/**
 * On the JVM, Error is java.lang.Error, so handlers that catch only Exception let these through.
 * cause defaults to null.
 */
public sealed class AuthenticationError(
  message: String?,
  cause: Throwable? = null,
) : Error(message, cause) {
  public class PublicKeyError(
    message: String,
    cause: Throwable? = null,
  ) : AuthenticationError(message, cause)

  public class StateError(
    message: String,
  ) : AuthenticationError(message)

  public class UnauthorizedError(
    message: String,
  ) : AuthenticationError(message)

  public class TokenRefreshError(
    message: String,
  ) : AuthenticationError(message)

  public class TokenResponseError(
    message: String,
  ) : AuthenticationError(message)

  public class OpenIDConfigurationError(
    message: String,
  ) : AuthenticationError(message)

  /**
   * The only subclass whose cause is required. PublicKeyError and CompletableDeferredNotSetError
   * accept an optional one, and every other subclass passes only a message, leaving cause null.
   */
  public class JWTSVerificationError(
    message: String,
    throwable: Throwable,
  ) : AuthenticationError(message, throwable)

  /**
   * Because it is sealed and nested, callers can match all of its subclasses with a single
   * is-check.
   */
  public sealed class TokenRefreshWorkerError(
    message: String?,
    cause: Throwable? = null,
  ) : AuthenticationError(message, cause) {
    public class CompletableDeferredNotSetError(
      message: String,
      cause: Throwable? = null,
    ) : TokenRefreshWorkerError(message, cause)
  }

  public class TokenInvalidGrantError(
    message: String,
  ) : AuthenticationError(message)

  public class AkamaiTokenInvalidGrantErrorInitialServer(
    message: String,
  ) : AuthenticationError(message)

  public class AkamaiTokenInvalidGrantErrorInitialOther(
    message: String,
  ) : AuthenticationError(message)

  public class AkamaiTokenInvalidGrantErrorSubsequent(
    message: String,
  ) : AuthenticationError(message)
}
