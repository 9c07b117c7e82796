package nl.elridex.data.auth.repository.delegates;

import kotlin.coroutines.Continuation;

import nl.elridex.core.auth.AccessToken;
import nl.elridex.data.auth.utils.OnPreLoginInterceptor;
import nl.elridex.data.auth.utils.OnPreLogoutInterceptor;

/**
 * Delegate for authentication interceptors and permission checks.
 * Single Responsibility: Interceptor registration and permission validation.
 */
public interface AuthInterceptorDelegate {
    /**
     * The token may be null when none exists; registered pre-login interceptors decide the result.
     */
    Object getIsAllowedToLogin(AccessToken accessToken, Continuation<? super Boolean> continuation);
    Object getIsAllowedToLogout(Continuation<? super Boolean> continuation);
    void registerOnPreLoginInterceptor(OnPreLoginInterceptor interceptor);
    /**
     * Registers a pre-logout interceptor consulted by getIsAllowedToLogout.
     */
    void registerOnLogoutInterceptor(OnPreLogoutInterceptor interceptor);
}
