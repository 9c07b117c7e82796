/*
 * Returns the access token by asking the token repository synchronously, without suspending; the
 * result may be null.
 */
package nl.elridex.domain.usecase.auth

import nl.elridex.domain.repository.local.TokenRepo

class GetAccessTokenSyncUseCase(
    private val tokenRepo: TokenRepo,
) {
    operator fun invoke(): String? {
        return tokenRepo.accessTokenSync()
    }
}
