/*
 * Builds the failure log line for one token request, with the throwable's string form, or "null"
 * when none is given; the timestamp and job hash are read at invoke time.
 */
package nl.elridex.services.services.user.authenticationServiceDelegates

internal class TokenRefreshDelegateRefreshAccessTokenInternalClosure4(
    private val coroutineHash: Int,
    private val processId: String,
    private val delegate: TokenRefreshDelegate,
    private val throwable: Throwable?
) : () -> Any? {
    override fun invoke(): Any? =
        "Token refresh (${timeStamp()}), context: $coroutineHash, processId: $processId: An exception occurred in the refresh access token job (${delegate.refreshAccessTokenDeferred.jobHashCode()}), error: $throwable"
}
