/*
 * Runs the refresh token body in a new coroutine scope, which keeps the caller's dispatcher
 * instead of switching to IO.
 */
package nl.elridex.domain.usecase.auth

import kotlinx.coroutines.coroutineScope
import nl.elridex.domain.repository.local.TokenRepo

class InvalidateRefreshTokenUseCase(
    private val tokenRepo: TokenRepo,
) {
    suspend operator fun invoke() = coroutineScope(InvalidateRefreshTokenUseCaseInvokeClosure2(this))
}
