package nl.elridex.data.auth.repository.delegates;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CompletableDeferred;

import nl.elridex.domain.model.auth.AuthenticationState;
import nl.elridex.domain.model.auth.LoginPromptResult;

public interface AuthAuthenticateUserDelegate {
    /**
     * The prompt receives the login URI, state and a deferred it must complete with the result,
     * letting the caller suspend until login finishes.
     */
    Object startAuthentication(
        Function4<? super Uri, ? super AuthenticationState, ? super CompletableDeferred<LoginPromptResult>, ? super Continuation<? super Unit>, ? extends Object> loginPrompt,
        Continuation<? super Unit> continuation
    );

    Object onLoginCompleted(Uri uri, AuthenticationState authenticationState, Continuation<? super Unit> continuation);

    /**
     * Counterpart to onLoginCompleted for when the user abandons the prompt.
     */
    Object onLoginCanceled(Continuation<? super Unit> continuation);
}
