/*
 * Builds the start-of-refresh log line; the timestamp is taken when invoke runs, not when the
 * closure is created.
 */
package nl.elridex.services.services.user.authenticationServiceDelegates

internal class TokenRefreshDelegateRefreshAccessTokenClosure2x1(private val coroutineHash: Int) : () -> Any? {

    override fun invoke(): Any? =
        "Token refresh (${timeStamp()}), context: $coroutineHash: Start refreshing access token"
}
