package nl.elridex.domain.usecase.auth

import nl.elridex.domain.repository.local.TokenRepo

/**
 * Its invalidation body lives in InvalidateRefreshTokenUseCaseInvokeClosure2.
 */
class InvalidateRefreshTokenUseCase(
    private val tokenRepo: TokenRepo,
)
