package nl.elridex.addressrequest.requestoverview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer and function adapter to allow us to use lambda functions for live data observing
 */
internal class RequestOverviewFragmentSamAndroidxLifecycleObserverClosure0(private val function: (t: Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    override val functionDelegate
        get() = function

    /**
     * Two adapters are equal when they wrap the same function, so removing an observer with a
     * fresh adapter around the same lambda still finds the registered one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
