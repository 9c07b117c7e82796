/*
 * Builds message text that embeds the captured throwable's toString(), and does so only when
 * invoked.
 */
package nl.elridex.services.services.user

internal class AuthenticationServiceImplGetSigningKeyIdFromTokenClosure2(
    private val throwable: Throwable,
) : () -> String {
    override fun invoke(): String = "Failed to key signing key from token $throwable"
}
