/*
 * Suspend hook that takes no arguments and answers with a Boolean.
 */
package nl.elridex.services.services.user;

import kotlin.coroutines.Continuation;

public interface OnPreLogoutInterceptor {
    Object onPreHandleLogout(Continuation<? super Boolean> continuation);
}
