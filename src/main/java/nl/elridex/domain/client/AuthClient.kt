/*
 * Pure contract with no state or default bodies, so how authState changes and how tokens are kept
 * is decided by the implementing class. Every member except authState and updateAuthState
 * suspends, so callers need a coroutine.
 */
package nl.elridex.domain.client

import android.net.Uri
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import nl.elridex.domain.model.auth.AuthState
import nl.elridex.domain.model.auth.AuthenticationState
import nl.elridex.domain.model.auth.LoginPromptResult

/**
 * The identity provider's client: starts and completes a login, refreshes the access token and
 * publishes whether the user is logged in.
 */
interface AuthClient {
    val authState: Flow<AuthState>

    /**
     * Not a suspend function, so a new state can be pushed from code that runs outside a
     * coroutine.
     */
    fun updateAuthState(newState: AuthState)

    /**
     * Starts a login; loginPrompt receives the authorization uri, the state to check the answer
     * against and the deferred the login result is completed through.
     */
    suspend fun startAuthentication(
        loginPrompt: suspend (Uri, AuthenticationState, CompletableDeferred<LoginPromptResult>) -> Unit,
    )

    /**
     * authenticationState is nullable, so an implementation must handle a completed login that
     * arrives without the state issued when it started.
     */
    suspend fun onLoginCompleted(uri: Uri, authenticationState: AuthenticationState?)

    suspend fun onLoginCanceled()

    /**
     * Suspends while a login is in progress and returns its result.
     */
    suspend fun awaitLogin(): LoginPromptResult?

    suspend fun getIsAllowedToLogout(): Boolean

    /**
     * The refreshed token comes back directly as a String.
     */
    suspend fun refreshAccessToken(): String

    suspend fun clearInMemoryConfigurations()
}
