/*
 * Singleton TokenManager that keeps nothing. Each write returns Unit.INSTANCE at once, and each
 * token or state read returns null. No method suspends, so callers resume straight away with these
 * values. The one exception is createAuthenticationState, which hands back a new empty state.
 * Callers can use it wherever a TokenManager is required but token persistence must be skipped.
 */
package nl.elridex.services.services.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TokenManagerInstantAppImplementation implements TokenManager {
    public static final int $stable = 0;
    /**
     * The private constructor makes this the only instance.
     */
    public static final TokenManagerInstantAppImplementation INSTANCE = new TokenManagerInstantAppImplementation();

    private TokenManagerInstantAppImplementation() {
    }

    @Override
    public Object createAuthenticationState(Continuation<? super AuthenticationState> continuation) {
        // Builds a new AuthenticationState on every call. None is cached, and
        // getStoredAuthenticationState still returns null afterwards.
        return new AuthenticationState();
    }

    @Override
    public Object removeStoredAuthenticationState(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object accessToken(Continuation<? super String> continuation) {
        // Always null because storeAccessToken discards its input, so callers see no token.
        return null;
    }

    @Override
    public String accessTokenSync() {
        return null;
    }

    @Override
    public Object setSequenceData(String firstValue, String secondValue, String thirdValue, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object storeRefreshToken(String refreshToken, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public String refreshTokenSync() {
        return null;
    }

    @Override
    public String getRefreshTokenPreAndSuffix() {
        // Uses the interface's Kotlin default body, passing this as the receiver, so the result
        // comes from that shared logic.
        return TokenManager.DefaultImpls.getRefreshTokenPreAndSuffix(this);
    }

    @Override
    public Object removeAccessToken(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object removeTokens(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object storeAccessToken(String accessToken, long expiration, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object updateSequenceDataWithRefreshResult(boolean success, String firstValue, String secondValue, String thirdValue, String fourthValue, Continuation<? super AkamaiRefreshSequenceData> continuation) {
        // Returns null whether success is true or false, because no sequence data is ever kept.
        return null;
    }

    @Override
    public Object getStoredAuthenticationState(Continuation<? super AuthenticationState> continuation) {
        return null;
    }

    @Override
    public Object refreshToken(Continuation<? super String> continuation) {
        return null;
    }
}
