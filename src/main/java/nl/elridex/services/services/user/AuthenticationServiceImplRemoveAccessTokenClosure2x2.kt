/*
 * Lazily supplies fixed message text for an invalidation attempt in an app that is not debuggable.
 */
package nl.elridex.services.services.user

internal object AuthenticationServiceImplRemoveAccessTokenClosure2x2 : () -> String {
    override fun invoke(): String = "Tried to invalidate access token on a non debuggable app."
}
