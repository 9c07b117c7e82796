/*
 * Passes through the login result flow held by the login result repository, whose type is limited
 * to successful login responses.
 */
package nl.elridex.domain.usecase.auth

import kotlinx.coroutines.flow.Flow
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.local.LoginResultRepo

class GetLoginResultFlowUseCase(
    private val loginResultRepo: LoginResultRepo,
) {
    operator fun invoke(): Flow<SuccessResponse.LoginResponse> = loginResultRepo.loginResultFlow
}
