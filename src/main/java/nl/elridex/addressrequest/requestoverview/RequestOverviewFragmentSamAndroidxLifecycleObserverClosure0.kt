package nl.elridex.addressrequest.requestoverview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer and function adapter to allow us to use lambda functions for live data observing
 */
internal class RequestOverviewFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (t: T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, so removing an observer with a
     * fresh adapter around the same lambda still finds the registered one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
