package nl.elridex.data.auth.utils;

public final class AuthTokenUtilsKt {
    /**
     * Not used by getDefaultTokenExpiryTime, which only falls back to the default below.
     */
    private static final long DEBUG_TOKEN_EXPIRY_SECONDS = 300L;
    private static final long DEFAULT_TOKEN_EXPIRY_SECONDS = 3600L;

    /**
     * Calculate the token expiry time.
     *
     * @param responseExpirySeconds The expiry time from the API response, in seconds. If null, the default is used.
     * @return The token expiry time in seconds.
     */
    public static final long getDefaultTokenExpiryTime(Long responseExpirySeconds) {
        // Null falls back to one hour: null gives 3600, while 120 stays 120. Zero or negative
        // values pass through unchanged.
        return responseExpirySeconds != null ? responseExpirySeconds.longValue() : DEFAULT_TOKEN_EXPIRY_SECONDS;
    }
}
