/*
 * Adapts a no-argument suspend action into a callback that takes a token and ignores it.
 */
package nl.elridex.services.services.user

internal class AuthenticationServiceImplDoOnOptionalTokenRefreshClosure2(
    private val action: suspend () -> Unit,
) : suspend (String) -> Unit {
    override suspend fun invoke(token: String) {
        action()
    }
}
