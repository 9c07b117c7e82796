/*
 * Suspend hook that receives an AccessToken and answers with a Boolean.
 */
package nl.elridex.services.services.user;

import kotlin.coroutines.Continuation;

import nl.elridex.services.services.auth.model.AccessToken;

public interface OnPreLoginInterceptor {
    Object onPreHandleLogin(AccessToken accessToken, Continuation<? super Boolean> continuation);
}
