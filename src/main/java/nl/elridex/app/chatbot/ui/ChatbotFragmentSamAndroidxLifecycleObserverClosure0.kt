/*
 * Wraps a plain Kotlin function as a LiveData Observer. Equality and hash code delegate to the
 * wrapped function, so two adapters around the same function count as the same observer in
 * equality-based lookups.
 */
package nl.elridex.app.chatbot.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer].
 */
internal class ChatbotFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: T) {
        function(t)
    }
}
