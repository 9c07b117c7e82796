/*
 * Lets callers run suspending work with a token handed in as a plain string, an AccessToken, or a
 * nullable AccessToken.
 */
package nl.elridex.core.auth

/**
 * Each method runs the suspending block with credentials and returns its result.
 */
public interface AuthNetworkingUtils {
   suspend fun <T> withAccessToken(block: suspend (String) -> T): T

   suspend fun <T> withAuthenticatedUser(block: suspend (AccessToken) -> T): T

   suspend fun <T> withOptionalAuthenticatedUser(block: suspend (AccessToken?) -> T): T
}
