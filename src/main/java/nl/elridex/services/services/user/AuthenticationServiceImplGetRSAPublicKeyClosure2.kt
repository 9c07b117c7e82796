package nl.elridex.services.services.user

/**
 * Lazily supplies fixed message text announcing that obtaining the key has begun.
 */
internal object AuthenticationServiceImplGetRSAPublicKeyClosure2 : () -> String {
    override fun invoke(): String = "Start obtaining key"
}
