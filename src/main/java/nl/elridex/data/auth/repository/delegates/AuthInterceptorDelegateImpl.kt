/*
 * Holds lists of login and logout interceptors and asks them, in registration order, whether a
 * login with a given access token or a logout may go ahead.
 */
package nl.elridex.data.auth.repository.delegates

import nl.elridex.core.auth.AccessToken
import nl.elridex.data.auth.utils.OnPreLoginInterceptor
import nl.elridex.data.auth.utils.OnPreLogoutInterceptor

class AuthInterceptorDelegateImpl : AuthInterceptorDelegate {
    private val onPreLoginInterceptors = mutableListOf<OnPreLoginInterceptor>()
    private val onPreLogoutInterceptors = mutableListOf<OnPreLogoutInterceptor>()

    override suspend fun getIsAllowedToLogin(token: AccessToken): Boolean {
        // Returns false at the first interceptor that refuses, so later ones are not called; with
        // none registered, login is allowed.
        onPreLoginInterceptors.forEach { interceptor ->
            if (!interceptor.onPreHandleLogin(token)) {
                return false
            }
        }
        return true
    }

    override suspend fun getIsAllowedToLogout(): Boolean {
        onPreLogoutInterceptors.forEach { interceptor ->
            if (!interceptor.onPreHandleLogout()) {
                return false
            }
        }
        return true
    }

    override fun registerOnLogoutInterceptor(interceptor: OnPreLogoutInterceptor) {
        // Duplicates are kept, so registering the same interceptor twice makes it run twice.
        onPreLogoutInterceptors += interceptor
    }

    override fun registerOnPreLoginInterceptor(interceptor: OnPreLoginInterceptor) {
        onPreLoginInterceptors += interceptor
    }
}
