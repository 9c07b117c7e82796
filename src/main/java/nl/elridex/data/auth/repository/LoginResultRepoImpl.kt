/*
 * Records the backend's latest login response by hooking into the auth interceptor before each
 * login and logout. Both hooks send their request through the dynamic UI repo and turn the network
 * response into a Boolean: a success stores its body in a replaying flow and returns true, and
 * each error kind is logged and returns false. Registration happens in the constructor, so the
 * interceptor holds this instance from creation onward.
 */
package nl.elridex.data.auth.repository

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.data.auth.repository.delegates.AuthInterceptorDelegate
import nl.elridex.data.auth.utils.OnPreLoginInterceptor
import nl.elridex.data.auth.utils.OnPreLogoutInterceptor
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.local.LoginResultRepo
import nl.elridex.domain.repository.remote.DynamicUIRepo

class LoginResultRepoImpl(
    private val authInterceptor: AuthInterceptorDelegate,
    private val dynamicUIRepo: DynamicUIRepo,
) : LoginResultRepo,
    OnPreLoginInterceptor,
    OnPreLogoutInterceptor {
    init {
        authInterceptor.registerOnPreLoginInterceptor(this)
        authInterceptor.registerOnLogoutInterceptor(this)
    }

    /**
     * Replay of one lets new collectors receive the latest response at once, and DROP_OLDEST means
     * a newer response replaces the stored one instead of suspending.
     */
    private val mutableLoginResult = MutableSharedFlow<SuccessResponse.LoginResponse>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val loginResultFlow: Flow<SuccessResponse.LoginResponse> = mutableLoginResult

    private fun <E> onPreHandleLoginOrLogout(response: NetworkResponse<SuccessResponse.LoginResponse, E>): Boolean =
        when (response) {
            is NetworkResponse.Success -> {
                // With DROP_OLDEST, tryEmit does not fail for lack of buffer space, so success
                // always returns true.
                mutableLoginResult.tryEmit(response.body)
                true
            }

            is NetworkResponse.ServerError -> {
                ElriDexLogger.error(TAG()) { "Failed to submit login/logout due to a ${response::class.simpleName}: ${response.error}" }
                false
            }

            is NetworkResponse.NetworkError -> {
                ElriDexLogger.error(TAG()) { "Failed to submit login/logout due to a ${response::class.simpleName}: ${response.error}" }
                false
            }

            is NetworkResponse.UnknownError -> {
                ElriDexLogger.error(TAG()) { "Failed to submit login/logout due to an ${response::class.simpleName}" }
                false
            }
        }

    /**
     * A null token is submitted as an empty string.
     */
    override suspend fun onPreHandleLogin(token: nl.elridex.core.auth.AccessToken): Boolean =
        onPreHandleLoginOrLogout(dynamicUIRepo.submitLogin(token.token.orEmpty()))

    /**
     * A successful logout body is emitted into the same flow, so its latest value can come from a
     * logout.
     */
    override suspend fun onPreHandleLogout(): Boolean =
        onPreHandleLoginOrLogout(dynamicUIRepo.logout())
}
