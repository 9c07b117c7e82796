/*
 * Acts as the auth service's pre-login and pre-logout hook, registered when constructed. Each hook
 * calls the remote repo, either submitting the token string or logging out. A success body is
 * published to `loginResultFlow` and the hook returns true. A server, network or unknown error
 * publishes nothing and returns false. The flow replays its latest value, so a collector that
 * subscribes after a login still gets that response.
 */
package nl.elridex.data.auth

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.local.LoginResultRepo
import nl.elridex.domain.repository.remote.DynamicUIRepo
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.auth.OnPreLoginInterceptor
import nl.elridex.services.services.auth.OnPreLogoutInterceptor
import nl.elridex.services.services.auth.model.AccessToken

internal class LoginResultRepoImpl(
    private val authenticationService: AuthenticationService,
    private val dynamicUIRepo: DynamicUIRepo,
) : LoginResultRepo,
    OnPreLoginInterceptor,
    OnPreLogoutInterceptor {

    init {
        authenticationService.registerOnPreLoginInterceptor(this)
        authenticationService.registerOnLogoutInterceptor(this)
    }

    /**
     * With replay 1 and `DROP_OLDEST`, `tryEmit` never suspends or fails. Each new response
     * replaces the stored one.
     */
    private val mutableLoginResult = MutableSharedFlow<SuccessResponse.LoginResponse>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val loginResultFlow: Flow<SuccessResponse.LoginResponse> = mutableLoginResult

    override suspend fun onPreHandleLogin(token: AccessToken): Boolean {
        return dynamicUIRepo.submitLogin(token = token.token).onPreHandleLoginOrLogout()
    }

    override suspend fun onPreHandleLogout(): Boolean {
        return dynamicUIRepo.logout().onPreHandleLoginOrLogout()
    }

    /**
     * The result of `tryEmit` is discarded by `let`. A success always yields true; every error
     * subtype yields false.
     */
    private fun NetworkResponse<SuccessResponse.LoginResponse, Unit>.onPreHandleLoginOrLogout() = when (this) {
        is NetworkResponse.Success -> mutableLoginResult.tryEmit(body).let { true }
        is NetworkResponse.ServerError,
        is NetworkResponse.NetworkError,
        is NetworkResponse.UnknownError,
        -> false
    }
}
