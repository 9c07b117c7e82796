package nl.elridex.services.services.user

/**
 * Lazily supplies fixed message text reporting a failed call to the user API.
 */
internal object AuthenticationServiceImplLogoutClosure2x2 : () -> String {
    override fun invoke(): String = "Logout failed to call the user api service."
}
