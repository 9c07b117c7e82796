package nl.elridex.data.auth.repository.delegates;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;

import nl.elridex.domain.model.auth.LoginPromptResult;

/**
 * Delegate for managing the pending login prompt state.
 * Single Responsibility: Tracking and completing login requests via CompletableDeferred.
 */
public interface AuthLoginProgressStateDelegate {
    /**
     * Suspends until completeLogin supplies a result for the deferred given to startLogin.
     */
    Object awaitLogin(Continuation<? super LoginPromptResult> continuation);
    void completeLogin(LoginPromptResult result);
    /**
     * Must be called before awaitLogin so there is a deferred to wait on.
     */
    void startLogin(CompletableDeferred<LoginPromptResult> deferred);
}
