package nl.elridex.data.auth.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nl.elridex.domain.model.auth.AuthenticationState;
import nl.elridex.domain.repository.local.AkamaiRefreshSequenceData;
import nl.elridex.domain.repository.local.TokenRepo;

/**
 * A no-op implementation of [TokenRepo] for Instant App builds. Authentication is not available,
 * so all auth-related operations return null or are no-ops.
 */
public final class TokenRepoInstantAppImplementation implements TokenRepo {
    /**
     * Single shared instance; the private constructor below keeps it the only one, and it holds no
     * state.
     */
    public static final TokenRepoInstantAppImplementation INSTANCE = new TokenRepoInstantAppImplementation();

    private TokenRepoInstantAppImplementation() {}

    @Override
    public boolean isUserAuthenticated() {
        // Always false, so callers gating on authentication never reach token use in this build.
        return false;
    }

    @Override
    public Object accessToken(Continuation<? super String> continuation) {
        // Returns null directly without suspending, so the awaiting caller receives null as the
        // access token.
        return null;
    }

    @Override
    public Object refreshToken(Continuation<? super String> continuation) {
        return null;
    }

    @Override
    public String accessTokenSync() {
        // Null means no token; callers must treat null as unauthenticated rather than as an error.
        return null;
    }

    @Override
    public String refreshTokenSync() {
        return null;
    }

    @Override
    public Object createAuthenticationState(Continuation<? super AuthenticationState> continuation) {
        // Kotlin default-argument constructor: all fields take their default values
        return new AuthenticationState();
    }

    @Override
    public String getRefreshTokenPreAndSuffix() {
        // Delegates to the interface default, so it yields whatever that default derives from
        // refreshTokenSync, which here is always null.
        return TokenRepo.DefaultImpls.getRefreshTokenPreAndSuffix(this);
    }

    @Override
    public Object getStoredAuthenticationState(Continuation<? super AuthenticationState> continuation) {
        // No state is ever stored, so there is never one to return.
        return null;
    }

    @Override
    public Object removeStoredAuthenticationState(Continuation<? super Unit> continuation) {
        // No-op: no authentication in Instant App
        return Unit.INSTANCE;
    }

    @Override
    public Object storeTokens(String accessToken, long expiresIn, String refreshToken, Continuation<? super Unit> continuation) {
        // No-op: no authentication in Instant App
        return Unit.INSTANCE;
    }

    /**
     * Not marked as an override; kept as a no-op alongside storeTokens.
     */
    public Object storeRefreshToken(String refreshToken, Continuation<? super Unit> continuation) {
        // No-op: no authentication in Instant App
        return Unit.INSTANCE;
    }

    public Object storeAccessToken(String accessToken, long expiresIn, Continuation<? super Unit> continuation) {
        // No-op: no authentication in Instant App
        return Unit.INSTANCE;
    }

    @Override
    public Object removeTokens(Continuation<? super Unit> continuation) {
        // No-op: no authentication in Instant App
        return Unit.INSTANCE;
    }

    public Object removeAccessToken(Continuation<? super Unit> continuation) {
        // No-op: no authentication in Instant App
        return Unit.INSTANCE;
    }

    @Override
    public Object setSequenceData(
        String currentRequestNr,
        String requestId,
        String sdsChallenge,
        Continuation<? super Unit> continuation
    ) {
        // No-op: no authentication in Instant App
        return Unit.INSTANCE;
    }

    @Override
    public Object updateSequenceDataWithRefreshResult(
        boolean success,
        String sequenceNo,
        String requestId,
        String sdsChallengeReference,
        String sdsChallengeResponse,
        Continuation<? super AkamaiRefreshSequenceData> continuation
    ) {
        // Null signals no sequence data; nothing was ever set by setSequenceData.
        return null;
    }
}
