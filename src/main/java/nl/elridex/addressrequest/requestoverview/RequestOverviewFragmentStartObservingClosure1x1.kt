package nl.elridex.addressrequest.requestoverview

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference class that contains the refresh function
 */
internal class RequestOverviewFragmentStartObservingClosure1x1(receiver: Any) :
    FunctionReferenceImpl(0, receiver, RequestOverviewFragment::class.java, "refresh", "refresh()V", 0),
    () -> Unit {
    /**
     * The receiver must be a RequestOverviewFragment; any other object makes this cast throw when
     * invoked.
     */
    override fun invoke() = (receiver as RequestOverviewFragment).refresh()
}
