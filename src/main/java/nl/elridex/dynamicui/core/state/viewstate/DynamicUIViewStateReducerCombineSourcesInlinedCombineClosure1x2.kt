/*
 * Produces an array of nulls with one slot for each given flow.
 */
package nl.elridex.dynamicui.core.state.viewstate

import kotlinx.coroutines.flow.Flow

class DynamicUIViewStateReducerCombineSourcesInlinedCombineClosure1x2(
    internal val flows: Array<Flow<*>>,
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
