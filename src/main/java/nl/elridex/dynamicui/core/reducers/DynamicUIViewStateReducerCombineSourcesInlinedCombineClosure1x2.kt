/*
 * Creates an array of nulls with one slot for each source flow being combined.
 */
package nl.elridex.dynamicui.core.reducers

import kotlinx.coroutines.flow.Flow

internal class DynamicUIViewStateReducerCombineSourcesInlinedCombineClosure1x2(
    private val flows: Array<Flow<*>>
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(size = flows.size)
}
