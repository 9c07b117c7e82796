/*
 * Contract for starting login from a Context and Uri, and for the steps run after a user logs in
 * or out.
 */
package nl.elridex.services.services.auth;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Authenticator {
    Object postLoggedIn(Continuation<? super Unit> continuation);

    Object postLoggedOut(Continuation<? super Unit> continuation);

    /**
     * Takes the authentication state and the chosen flow so the same prompt covers both login and
     * account creation.
     */
    Object promptLogin(Context context, Uri uri, AuthenticationState authenticationState, AuthenticationFlow authenticationFlow, Continuation<? super Unit> continuation);
}
