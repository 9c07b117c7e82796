/*
 * Runs suspend blocks with an access token, first waiting on the auth client's login. The stored
 * token is used when present, and a refreshed one otherwise. The authenticated-user variant wraps
 * the token and converts failures to AppError, while the optional variants check authentication
 * first.
 */
package nl.elridex.data.auth.utils

import nl.elridex.core.auth.AccessToken
import nl.elridex.core.auth.AuthNetworkingUtils
import nl.elridex.core.errors.AppError
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.client.AuthClient
import nl.elridex.domain.repository.local.TokenRepo

class AuthNetworkingUtilsImpl(
    private val tokenRepo: TokenRepo,
    private val authClient: AuthClient,
) : AuthNetworkingUtils {
    suspend fun doOnOptionalTokenRefresh(
        action: suspend () -> Unit,
        fallback: (Throwable) -> Unit
    ) {
        try {
            // Unauthenticated users skip the action silently, and fallback sees only exceptions
            // thrown by the token lookup or the action.
            if (tokenRepo.isUserAuthenticated()) {
                withAccessToken {
                    action()
                }
            }
        } catch (e: Throwable) {
            fallback(e)
        }
    }

    // Falls back to a refreshed token when no token is stored.
    override suspend fun <T> withAccessToken(
        block: suspend String.() -> T
    ): T {
        authClient.awaitLogin()
        tokenRepo.accessToken()?.let { accessToken ->
            ElriDexLogger.info(TAG()) { "With access token called: access token valid" }
            // The block's result, null included, is returned as is.
            return accessToken.block()
        }

        ElriDexLogger.info(TAG()) { "With access token called: access token expired" }
        // Any exception from the refresh propagates to the caller unchanged.
        return authClient.refreshAccessToken().block()
    }

    override suspend fun <T> withAuthenticatedUser(
        block: suspend AccessToken.() -> T
    ): T {
        try {
            return withAccessToken {
                block(AccessToken(this))
            }
        } catch (t: Throwable) {
            // Every failure, including one thrown inside block, is rethrown as an AppError.
            throw AppError.toAppError(t)
        }
    }

    override suspend fun <T> withOptionalAuthenticatedUser(
        block: suspend AccessToken?.() -> T
    ): T {
        if (tokenRepo.isUserAuthenticated()) {
            return withAuthenticatedUser(block)
        }
        // Without an authenticated user, block runs with a null receiver and no login wait.
        return block(null)
    }
}
