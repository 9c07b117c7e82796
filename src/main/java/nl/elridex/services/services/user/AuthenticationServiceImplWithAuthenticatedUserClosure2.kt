/*
 * Wraps the raw token string in an AccessToken, passes it to the action and returns the action's
 * result unchanged.
 */
package nl.elridex.services.services.user

import nl.elridex.services.services.auth.model.AccessToken

internal class AuthenticationServiceImplWithAuthenticatedUserClosure2<R>(
    private val action: suspend (AccessToken) -> R,
) : suspend (String) -> R {
    override suspend fun invoke(token: String): R = action(AccessToken(token))
}
