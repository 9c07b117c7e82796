package nl.elridex.services.services.user

/**
 * Lazily supplies fixed message text announcing that the refresh token is being removed.
 */
internal object AuthenticationServiceImplInvalidateRefreshTokenClosure2x1 : () -> String {
    override fun invoke(): String = "Removing refresh token"
}
