/*
 * No-op singleton TokenManager. Every store, set and remove call completes at once with Unit and
 * keeps nothing. Every token, state and sequence read gives null. Only createAuthenticationState
 * builds a real object. Because refreshTokenSync is null, getRefreshTokenPreAndSuffix, which
 * delegates to the shared default, always returns an empty string.
 */
package nl.elridex.services.services.user;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TokenManagerInstantAppImplementation implements TokenManager {
    /**
     * The single shared instance; the private constructor keeps any other instance from being
     * created.
     */
    public static final TokenManagerInstantAppImplementation INSTANCE = new TokenManagerInstantAppImplementation();

    private TokenManagerInstantAppImplementation() {
    }

    @Override
    public Object accessToken(Continuation<? super String> continuation) {
        // Completes the suspend call with null, meaning no token, so callers must handle a missing
        // token here and in refreshToken.
        return null;
    }

    @Override
    public Object refreshToken(Continuation<? super String> continuation) {
        return null;
    }

    @Override
    public Object removeStoredAuthenticationState(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object setSequenceData(String sequenceId, String sequenceToken, String kid, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object removeTokens(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object storeAccessToken(String accessToken, long expiry, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object storeRefreshToken(String refreshToken, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public String accessTokenSync() {
        return null;
    }

    @Override
    public String getRefreshTokenPreAndSuffix() {
        // refreshTokenSync below returns null, so the default body takes its null branch and this
        // yields an empty string.
        return TokenManager.DefaultImpls.getRefreshTokenPreAndSuffix(this);
    }

    @Override
    public String refreshTokenSync() {
        return null;
    }

    @Override
    public Object updateSequenceDataWithRefreshResult(boolean success, String refreshToken, String sequenceId, String sequenceToken, String kid, Continuation<? super AkamaiRefreshSequenceData> continuation) {
        // Completes with null, so no sequence data comes out of a refresh.
        return null;
    }

    @Override
    public Object getStoredAuthenticationState(Continuation<? super AuthenticationState> continuation) {
        return null;
    }

    @Override // nl.elridex.services.services.user.TokenManager
    public Object createAuthenticationState(Continuation<? super AuthenticationState> continuation) {
        // Unlike getStoredAuthenticationState, this never yields null. It returns a new
        // AuthenticationState whose reference arguments are all null.
        return new AuthenticationState(null, null, null, 7, null);
    }
}
