/*
 * Contract for storing, reading and clearing access and refresh tokens, authentication state and
 * sequence data. Each token can be read either as a suspend call or through a blocking Sync
 * variant. DefaultImpls holds the shared body of getRefreshTokenPreAndSuffix, so an implementation
 * can delegate to it instead of writing its own.
 */
package nl.elridex.services.services.user;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TokenManager {
    Object accessToken(Continuation<? super String> continuation);

    String accessTokenSync();

    Object createAuthenticationState(Continuation<? super AuthenticationState> continuation);

    String getRefreshTokenPreAndSuffix();

    Object getStoredAuthenticationState(Continuation<? super AuthenticationState> continuation);

    Object refreshToken(Continuation<? super String> continuation);

    String refreshTokenSync();

    Object removeStoredAuthenticationState(Continuation<? super Unit> continuation);

    Object removeTokens(Continuation<? super Unit> continuation);

    Object setSequenceData(String sequenceId, String sequenceToken, String kid, Continuation<? super Unit> continuation);

    Object storeAccessToken(String accessToken, long expiry, Continuation<? super Unit> continuation);

    Object storeRefreshToken(String refreshToken, Continuation<? super Unit> continuation);

    /**
     * Takes the refresh outcome along with the new token and sequence values, and completes with
     * the resulting AkamaiRefreshSequenceData.
     */
    Object updateSequenceDataWithRefreshResult(boolean success, String refreshToken, String sequenceId, String sequenceToken, String kid, Continuation<? super AkamaiRefreshSequenceData> continuation);

    abstract class DefaultImpls {
        public static String getRefreshTokenPreAndSuffix(TokenManager tokenManager) {
            String firstAndLastChars;
            // Reads the token synchronously. A null token and a null result from
            // getFirstAndLastChars both lead to an empty string, so this method never returns
            // null.
            String refreshToken = tokenManager.refreshTokenSync();
            return (refreshToken == null || (firstAndLastChars = TokenManagerImplementationKt.getFirstAndLastChars(refreshToken)) == null) ? "" : firstAndLastChars;
        }
    }
}
