/*
 * Models the two outcomes of a login: completion, which carries a uri and an authentication state
 * that may be null, or cancellation.
 */
package nl.elridex.domain.usecase.auth

import android.net.Uri
import nl.elridex.domain.model.auth.AuthenticationState

sealed class LoginResult {
    data class Complete(
        val uri: Uri,
        val authenticationState: AuthenticationState?,
    ) : LoginResult()

    data object Canceled : LoginResult()
}
