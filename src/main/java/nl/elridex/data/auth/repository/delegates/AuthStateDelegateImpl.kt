/*
 * Publishes the authentication state as a shared flow that replays the latest value, seeded at
 * construction from whether a refresh token is stored.
 */
package nl.elridex.data.auth.repository.delegates

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import nl.elridex.domain.model.auth.AuthState
import nl.elridex.domain.repository.local.TokenRepo

internal class AuthStateDelegateImpl(
    private val tokenRepo: TokenRepo,
) : AuthStateDelegate {
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails and a new collector receives only the
     * latest state.
     */
    private val mutableAuthState = MutableSharedFlow<AuthState>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {
        mutableAuthState.tryEmit(getInitialAuthState())
    }

    override val authState: Flow<AuthState> = mutableAuthState

    /**
     * Any stored refresh token counts as logged in; its validity is not checked.
     */
    private fun getInitialAuthState(): AuthState = when (tokenRepo.refreshTokenSync()) {
        null -> AuthState.LoggedOut
        else -> AuthState.LoggedIn
    }

    override fun updateAuthState(authState: AuthState) {
        mutableAuthState.tryEmit(authState)
    }
}
