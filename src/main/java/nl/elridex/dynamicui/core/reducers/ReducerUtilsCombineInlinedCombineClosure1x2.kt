package nl.elridex.dynamicui.core.reducers

import kotlinx.coroutines.flow.Flow

// Creates the buffer that holds the latest value of every combined flow.
class ReducerUtilsCombineInlinedCombineClosure1x2(private val flows: Array<out Flow<*>>) : () -> Array<Any?> {
    /**
     * One null slot per combined flow, so the array size always matches the number of flows.
     */
    override fun invoke(): Array<Any?> =
        arrayOfNulls(flows.size)
}
