/*
 * Passes a login outcome to the auth client: a cancellation calls onLoginCanceled, and a
 * completion hands its uri and authentication state to onLoginCompleted.
 */
package nl.elridex.domain.usecase.auth

import nl.elridex.domain.client.AuthClient

public class ProcessLoginResultUseCase(
    private val authClient: AuthClient,
) {
    public suspend operator fun invoke(result: LoginResult) {
        when (result) {
            is LoginResult.Canceled -> authClient.onLoginCanceled()
            is LoginResult.Complete -> authClient.onLoginCompleted(
                uri = result.uri,
                authenticationState = result.authenticationState,
            )
        }
    }
}
