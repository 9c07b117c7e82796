/*
 * Supplies the fixed message logged when a failed refresh has no sequence data to classify.
 */
package nl.elridex.services.services.user.authenticationServiceDelegates

internal object TokenRefreshDelegateLogTokenRefreshResultClosure4x1 : () -> Any? {
    override fun invoke(): Any? =
        "Unable to check for token invalid grant error. No refresh sequence data present."
}
