package nl.elridex.features.reroute

/**
 * Coroutine exception handler that swallows every throwable, so failures routed here are neither
 * logged nor rethrown.
 */
object RerouteViewModelHandleUncaughtExceptionClosure : (Throwable) -> Unit {
    // The exception is ignored.
    override fun invoke(throwable: Throwable) = Unit
}
