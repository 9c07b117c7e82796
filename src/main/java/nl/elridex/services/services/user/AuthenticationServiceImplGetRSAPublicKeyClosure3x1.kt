package nl.elridex.services.services.user

/**
 * Lazily supplies fixed message text reporting that the key is already present.
 */
internal object AuthenticationServiceImplGetRSAPublicKeyClosure3x1 : () -> String {
    override fun invoke(): String = "Key present"
}
