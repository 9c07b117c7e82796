package nl.elridex.services.services.auth

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import nl.elridex.services.services.auth.model.AccessToken

interface AuthenticationService {
    enum class AuthState {
        LoggedIn,
        LoggedOut
    }

    fun registerOnPreLoginInterceptor(onPreLoginInterceptor: OnPreLoginInterceptor)

    /**
     * Register a [OnPreLogoutInterceptor] to be cleared when the logout occurs
     */
    fun registerOnLogoutInterceptor(onPreLogoutInterceptor: OnPreLogoutInterceptor)

    /**
     * Defaults to the Login flow when no flow is given.
     */
    suspend fun promptAuthentication(context: Context, flow: AuthenticationFlow = AuthenticationFlow.Login): LoginPromptResult

    /**
     * The state may be null; it is passed through as received with the callback data.
     */
    suspend fun onLoginResult(context: Context, data: Uri, state: AuthenticationState?)

    suspend fun onLoginCanceled()

    /**
     * @return true if the user is currently authenticated (login token present).
     */
    fun isUserAuthenticated(): Boolean

    val authState: Flow<AuthState>

    /**
     * The block receives the raw token string, not an AccessToken.
     */
    suspend fun <T> withAccessToken(
        block: suspend (token: String) -> T
    ): T

    /**
     * Provides an access token if the user is authenticated, or null if it's not authenticated
     */
    suspend fun <T> withOptionalAuthenticatedUser(
        context: Context? = null,
        block: suspend (token: AccessToken?) -> T
    ): T

    /**
     * This function allows you to use the [AccessToken] of an authenticated user. If the user is currently
     * not authenticated, you can provide a [Context] to automatically prompt the log in page.
     *
     * If the token is stale, this function will automatically refresh the token at the server for you.
     */
    suspend fun <T> withAuthenticatedUser(
        context: Context? = null,
        block: suspend (token: AccessToken) -> T
    ): T

    suspend fun removeAccessToken()

    suspend fun invalidateRefreshToken()

    suspend fun logout(): LogoutPromptResult

    /**
     * Clears all locally kept configurations and API services related to authentication.
     */
    fun clearInMemoryConfigurations()

    /**
     * The refresh callback is suspending, while onError is a plain callback.
     */
    suspend fun doOnOptionalTokenRefresh(
        onAccessTokenRefreshed: suspend () -> Unit,
        onError: (Throwable) -> Unit,
    )
}
