package nl.elridex.features.activity

/** Default cancel handler that ignores the cancellation cause. */
internal object FeaturesFragmentLaunchWithErrorHandlingClosure : (Throwable) -> Unit {
    /**
     * Intentionally empty so callers may omit a cancel handler.
     */
    override fun invoke(it: Throwable) {
    }
}
