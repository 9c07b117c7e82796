/*
 * Returns the service's isUserAuthenticated() result, asking again on every call and never caching
 * the answer.
 */
package nl.elridex.services.services.user

internal class AuthenticationServiceImplTokenRefreshDelegateClosure(
    private val service: AuthenticationServiceImpl,
) : () -> Boolean {
    override fun invoke(): Boolean = service.isUserAuthenticated()
}
