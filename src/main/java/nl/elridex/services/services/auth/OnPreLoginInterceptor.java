/*
 * Hook called before a login is handled, given the new access token.
 */
package nl.elridex.services.services.auth;

import kotlin.coroutines.Continuation;

import nl.elridex.services.services.auth.model.AccessToken;

public interface OnPreLoginInterceptor {
    /**
     * Suspends and resolves to a Boolean computed from the supplied token.
     */
    Object onPreHandleLogin(AccessToken accessToken, Continuation<? super Boolean> continuation);
}
