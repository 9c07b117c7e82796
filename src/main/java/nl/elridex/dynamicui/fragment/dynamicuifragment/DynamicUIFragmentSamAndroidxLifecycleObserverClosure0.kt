package nl.elridex.dynamicui.fragment.dynamicuifragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wrapper class to fix missing equals using function delegate
 * Type Safe [Observer]
 *
 */
internal class DynamicUIFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    /**
     * Passes the value to kotlin lambda function
     */
    override fun onChanged(value: T) {
        // The value is handed straight to the lambda with no filtering, so null values reach it as
        // well when T allows them.
        function(value)
    }

    /**
     * Function Delegate for [Observer] and [FunctionAdapter] object
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * [equals] Implemented to check object is  [Observer] and [FunctionAdapter] and
     * their [getFunctionDelegate] result is equal or not instead of object
     * comparing
     */
    override fun equals(other: Any?): Boolean {
        // Equality goes by the wrapped function, so two wrappers around the same lambda count as
        // one observer when LiveData adds or removes it.
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * [hashCode] implemented the same way as [equals]
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
