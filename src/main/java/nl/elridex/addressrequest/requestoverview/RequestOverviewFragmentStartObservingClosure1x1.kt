package nl.elridex.addressrequest.requestoverview


/**
 * Reference class that contains the refresh function
 */
internal class RequestOverviewFragmentStartObservingClosure1x1(private val receiver: Any) :
    () -> Unit {
    /**
     * The receiver must be a RequestOverviewFragment; any other object makes this cast throw when
     * invoked.
     */
    override fun invoke() = (receiver as RequestOverviewFragment).refresh()
}
