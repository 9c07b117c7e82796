/*
 * Ignores the throwable it receives, which may be null, and clears both the service's login result
 * handler and its login deferred.
 */
package nl.elridex.services.services.user

internal class AuthenticationServiceImplPromptAuthenticationClosure3(private val service: AuthenticationServiceImpl) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        service.loginResultHandler = null
        service.loginDeferred = null
    }
}
