package nl.elridex.services.services.user

/**
 * Lazily supplies fixed message text for an invalidation attempt in an app that is not debuggable.
 */
internal object AuthenticationServiceImplInvalidateRefreshTokenClosure2x2 : () -> String {
    override fun invoke(): String = "Tried to invalidate refresh token on a non debuggable app."
}
