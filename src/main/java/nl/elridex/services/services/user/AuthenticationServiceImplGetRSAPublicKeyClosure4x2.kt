package nl.elridex.services.services.user

/**
 * Lazily supplies fixed message text announcing that a new job is starting.
 */
internal object AuthenticationServiceImplGetRSAPublicKeyClosure4x2 : () -> String {
    override fun invoke(): String = "Starting new job to obtain public key"
}
