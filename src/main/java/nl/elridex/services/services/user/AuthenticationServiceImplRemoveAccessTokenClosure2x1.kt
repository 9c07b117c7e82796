/*
 * Lazily supplies fixed message text announcing that the access token is being removed.
 */
package nl.elridex.services.services.user

internal object AuthenticationServiceImplRemoveAccessTokenClosure2x1 : () -> String {
    override fun invoke(): String = "Removing access token"
}
