package nl.elridex.services.services.user

/**
 * Lazily supplies fixed message text reporting that refresh token invalidation failed.
 */
internal object AuthenticationServiceImplInvalidateRefreshTokenClosure2x3 : () -> String {
    override fun invoke(): String = "Failed to invalidate refresh token"
}
