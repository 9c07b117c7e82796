/*
 * Answers whether a user is authenticated by asking the token repository synchronously.
 */
package nl.elridex.domain.usecase.auth

import nl.elridex.domain.repository.local.TokenRepo

class GetIsUserAuthenticatedUseCase(
    private val tokenRepo: TokenRepo,
) {
    operator fun invoke(): Boolean = tokenRepo.isUserAuthenticated()
}
