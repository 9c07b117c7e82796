/*
 * Lazily supplies fixed message text reporting that removing the access token failed.
 */
package nl.elridex.services.services.user

internal object AuthenticationServiceImplRemoveAccessTokenClosure2x3 : () -> String {
    override fun invoke(): String = "Failed to remove access token"
}
