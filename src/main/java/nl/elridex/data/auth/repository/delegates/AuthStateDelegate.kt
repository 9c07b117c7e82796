/*
 * Contract for one authentication state that can be replaced and observed.
 */
package nl.elridex.data.auth.repository.delegates

import kotlinx.coroutines.flow.Flow
import nl.elridex.domain.model.auth.AuthState

/**
 * Delegate for managing the authentication state.
 * Single Responsibility: Auth state updates and retrieval.
 */
interface AuthStateDelegate {
    /**
     * A flow, so observers receive every state passed to updateAuthState.
     */
    val authState: Flow<AuthState>

    /**
     * Replaces the current state; authState emits this value next.
     */
    fun updateAuthState(newState: AuthState)
}
