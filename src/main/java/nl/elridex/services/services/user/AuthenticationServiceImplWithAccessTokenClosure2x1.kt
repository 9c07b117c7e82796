/*
 * Lazily supplies fixed message text reporting that the access token is still valid.
 */
package nl.elridex.services.services.user

internal object AuthenticationServiceImplWithAccessTokenClosure2x1 : () -> String {
    override fun invoke(): String = "With access token called: access token valid"
}
