/*
 * Builds the success log line for a token request; the timestamp and job hash are read from the
 * delegate at invoke time, so they name the job that just finished.
 */
package nl.elridex.services.services.user.authenticationServiceDelegates

internal class TokenRefreshDelegateRefreshAccessTokenInternalClosure3(
    private val coroutineHash: Int,
    private val processId: String,
    private val delegate: TokenRefreshDelegate
) : () -> Any? {

    override fun invoke(): Any? =
        "Token refresh (${timeStamp()}), context: $coroutineHash, processId: $processId: Access token refreshed. Job (${delegate.refreshAccessTokenDeferred.jobHashCode()})"
}
