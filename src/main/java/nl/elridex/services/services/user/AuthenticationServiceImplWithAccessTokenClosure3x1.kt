/*
 * Lazily supplies fixed message text reporting that the access token has expired.
 */
package nl.elridex.services.services.user

internal object AuthenticationServiceImplWithAccessTokenClosure3x1 : () -> String {
    override fun invoke(): String = "With access token called: access token expired"
}
