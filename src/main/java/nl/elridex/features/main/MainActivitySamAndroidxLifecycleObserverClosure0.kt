/*
 * Adapts a Kotlin function into a LiveData Observer and passes each changed value to it. Equality
 * and hash follow the wrapped function, so two adapters around the same function count as the same
 * observer.
 */
package nl.elridex.features.main

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MainActivitySamAndroidxLifecycleObserverClosure0<T : Any?>(
    private val function: (T?) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean = other is Observer<*> &&
        other is FunctionAdapter &&
        functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
