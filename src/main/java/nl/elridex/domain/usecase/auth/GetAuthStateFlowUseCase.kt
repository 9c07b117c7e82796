/*
 * Exposes the auth client's auth state flow as is, so each collector receives whatever states that
 * flow emits.
 */
package nl.elridex.domain.usecase.auth

import kotlinx.coroutines.flow.Flow
import nl.elridex.domain.client.AuthClient
import nl.elridex.domain.model.auth.AuthState

class GetAuthStateFlowUseCase(
    private val authClient: AuthClient,
) {

    operator fun invoke(): Flow<AuthState> = authClient.authState
}
