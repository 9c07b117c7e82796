package nl.elridex.services.services.user

/**
 * Lazily supplies fixed message text saying that an already active job will be awaited.
 */
internal object AuthenticationServiceImplGetOpenIDConfigurationClosure3x1 : () -> String {
    override fun invoke(): String = "Job already active: start awaiting running job"
}
