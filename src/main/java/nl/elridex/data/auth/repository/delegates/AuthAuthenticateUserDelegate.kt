/*
 * Declares the login contract: startAuthentication opens a prompt and suspends on its deferred,
 * then onLoginCompleted or onLoginCanceled reports how the prompt ended.
 */
package nl.elridex.data.auth.repository.delegates

import android.net.Uri
import kotlinx.coroutines.CompletableDeferred
import nl.elridex.domain.model.auth.AuthenticationState
import nl.elridex.domain.model.auth.LoginPromptResult

interface AuthAuthenticateUserDelegate {
    /**
     * The prompt receives the login URI, state and a deferred it must complete with the result,
     * letting the caller suspend until login finishes.
     */
    suspend fun startAuthentication(
        loginPrompt: suspend (Uri, AuthenticationState, CompletableDeferred<LoginPromptResult>) -> Unit,
    )

    /**
     * Gets the URI the login ended on; the state is nullable, so implementations must handle it
     * being absent.
     */
    suspend fun onLoginCompleted(uri: Uri, authenticationState: AuthenticationState?)

    /**
     * Counterpart to onLoginCompleted for when the user abandons the prompt.
     */
    suspend fun onLoginCanceled()
}
