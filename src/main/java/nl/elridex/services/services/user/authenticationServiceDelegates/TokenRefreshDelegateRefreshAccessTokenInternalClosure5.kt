/*
 * Builds the line logged in the finally block of every token request; it reads the delegate's
 * token manager at invoke time, so the prefix and suffix shown belong to the refresh token stored
 * after the request.
 */
package nl.elridex.services.services.user.authenticationServiceDelegates

internal class TokenRefreshDelegateRefreshAccessTokenInternalClosure5(
    private val coroutineHash: Int,
    private val processId: String,
    private val delegate: TokenRefreshDelegate
) : () -> Any? {

    override fun invoke(): Any? =
        "Token refresh (${timeStamp()}), context: $coroutineHash, processId: $processId: " +
            "Refresh access token job (${delegate.refreshAccessTokenDeferred.jobHashCode()}) completed, " +
            "refresh token: ${delegate.tokenManager.getRefreshTokenPreAndSuffix()}"
}
