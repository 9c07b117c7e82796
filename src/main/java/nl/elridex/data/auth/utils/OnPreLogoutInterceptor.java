package nl.elridex.data.auth.utils;

import kotlin.coroutines.Continuation;

/**
 * Returning false blocks the logout.
 */
public interface OnPreLogoutInterceptor {
    /**
     * Called before the user is logged out.
     * @return if the current MIA session allows a logout
     */
    Object onPreHandleLogout(Continuation<? super Boolean> continuation);
}
