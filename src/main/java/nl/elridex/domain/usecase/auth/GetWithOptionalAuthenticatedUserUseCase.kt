/*
 * Forwards the block to the auth networking utils, which run it with an access token that may be
 * null, and suspends until that call returns.
 */
package nl.elridex.domain.usecase.auth

import nl.elridex.core.auth.AccessToken
import nl.elridex.core.auth.AuthNetworkingUtils

class GetWithOptionalAuthenticatedUserUseCase(
    private val authNetworkingUtils: AuthNetworkingUtils,
) {
    suspend operator fun invoke(block: suspend (AccessToken?) -> Unit) {
        authNetworkingUtils.withOptionalAuthenticatedUser(block)
    }
}
