/*
 * Supplies the fixed message attached to each invalid-grant classification error that is logged
 * after a failed refresh.
 */
package nl.elridex.services.services.user.authenticationServiceDelegates

internal object TokenRefreshDelegateLogTokenRefreshResultClosure3x1 : () -> Any? {
    override fun invoke(): Any? =
        "Token refresh failed due to token invalid grant error"
}
