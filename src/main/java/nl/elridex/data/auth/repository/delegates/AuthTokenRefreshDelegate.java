package nl.elridex.data.auth.repository.delegates;

import kotlin.coroutines.Continuation;

/**
 * Internal delegate for handling token refresh operations.
 * Single Responsibility: Token refresh logic only.
 */
public interface AuthTokenRefreshDelegate {
    /**
     * Resumes with the new access token string.
     */
    Object refreshAccessToken(Continuation<? super String> continuation);
}
