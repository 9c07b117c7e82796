package nl.elridex.services.services.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores access and refresh tokens plus refresh sequence data; async methods suspend, the Sync
 * variants return immediately.
 */
public interface TokenManager {

    /**
     * Shared default bodies that implementations call explicitly.
     */
    public static final class DefaultImpls {
        // Masked form of the stored refresh token, or an empty string when there is none
        public static String getRefreshTokenPreAndSuffix(TokenManager tokenManager) {
            String preAndSuffix;
            String refreshToken = tokenManager.refreshTokenSync();
            // A missing token and a null masking result both fall through to the empty string.
            if (refreshToken != null && (preAndSuffix = TokenManagerImplementationKt.getFirstAndLastChars(refreshToken)) != null) {
                return preAndSuffix;
            }
            return "";
        }
    }

    Object accessToken(Continuation<? super String> continuation);

    String accessTokenSync();

    Object createAuthenticationState(Continuation<? super AuthenticationState> continuation);

    /**
     * Never returns null when implemented through DefaultImpls, so callers can log it directly.
     */
    String getRefreshTokenPreAndSuffix();

    Object getStoredAuthenticationState(Continuation<? super AuthenticationState> continuation);

    Object refreshToken(Continuation<? super String> continuation);

    String refreshTokenSync();

    Object removeAccessToken(Continuation<? super Unit> continuation);

    Object removeStoredAuthenticationState(Continuation<? super Unit> continuation);

    Object removeTokens(Continuation<? super Unit> continuation);

    Object setSequenceData(String firstValue, String secondValue, String thirdValue, Continuation<? super Unit> continuation);

    /**
     * The expiration comes with the token so a later read can tell whether it still holds.
     */
    Object storeAccessToken(String accessToken, long expiration, Continuation<? super Unit> continuation);

    Object storeRefreshToken(String refreshToken, Continuation<? super Unit> continuation);

    /**
     * Records whether a refresh succeeded together with its values and returns the updated
     * sequence data.
     */
    Object updateSequenceDataWithRefreshResult(boolean success, String firstValue, String secondValue, String thirdValue, String fourthValue, Continuation<? super AkamaiRefreshSequenceData> continuation);
}
