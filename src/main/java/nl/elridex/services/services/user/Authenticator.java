/*
 * Contract with two suspend calls that take no arguments, named for login and logout, plus
 * promptLogin. promptLogin takes a Context, a Uri, the AuthenticationState and an
 * AuthenticationFlow, and every call completes with Unit.
 */
package nl.elridex.services.services.user;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Authenticator {
    Object postLoggedIn(Continuation<? super Unit> continuation);

    Object postLoggedOut(Continuation<? super Unit> continuation);

    Object promptLogin(Context context, Uri uri, AuthenticationState authenticationState, AuthenticationFlow authenticationFlow, Continuation<? super Unit> continuation);
}
