/*
 * Single-stream contract: collectors receive each login or logout result as a
 * SuccessResponse.LoginResponse.
 */
package nl.elridex.domain.repository.local

import kotlinx.coroutines.flow.Flow
import nl.elridex.domain.model.SuccessResponse

/**
 * Publishes the backend's answer to each login and logout.
 */
interface LoginResultRepo {
    val loginResultFlow: Flow<SuccessResponse.LoginResponse>
}
