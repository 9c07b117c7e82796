package nl.elridex.data.auth.utils;

import kotlin.coroutines.Continuation;

import nl.elridex.core.auth.AccessToken;

/**
 * Returning false blocks the re-login for the given token.
 */
public interface OnPreLoginInterceptor {
    /**
     * Called before the user is asked to log in.
     * @param accessToken the current access token, or null if there is none
     * @return if the current MIA session allows a re login, based on the provided access token
     */
    Object onPreHandleLogin(AccessToken accessToken, Continuation<? super Boolean> continuation);
}
