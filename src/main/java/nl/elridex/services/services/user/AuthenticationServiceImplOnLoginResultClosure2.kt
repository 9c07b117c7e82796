package nl.elridex.services.services.user

/**
 * Lazily supplies fixed message text reporting that a login result could not be processed.
 */
internal object AuthenticationServiceImplOnLoginResultClosure2 : () -> String {
    override fun invoke(): String = "Login result could not be processed successfully."
}
