/*
 * Hook called before a logout is handled, resolving to a Boolean.
 */
package nl.elridex.services.services.auth;

import kotlin.coroutines.Continuation;

public interface OnPreLogoutInterceptor {
    Object onPreHandleLogout(Continuation<? super Boolean> continuation);
}
