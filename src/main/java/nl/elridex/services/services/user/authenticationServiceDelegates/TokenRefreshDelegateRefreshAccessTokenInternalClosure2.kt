/*
 * Builds the log line that opens a token request; the timestamp and the deferred's jobHashCode are
 * read when invoke runs, and the refresh token appears only as the fingerprint passed in.
 */
package nl.elridex.services.services.user.authenticationServiceDelegates

internal class TokenRefreshDelegateRefreshAccessTokenInternalClosure2(
    private val coroutineHash: Int,
    private val processId: String,
    private val delegate: TokenRefreshDelegate,
    private val obscuredRefreshToken: String
) : () -> Any? {

    override fun invoke(): Any? =
        "Token refresh (${timeStamp()}), context: $coroutineHash, processId: $processId: Starting new job (${delegate.refreshAccessTokenDeferred.jobHashCode()}) to refresh access token, refresh token: $obscuredRefreshToken"
}
