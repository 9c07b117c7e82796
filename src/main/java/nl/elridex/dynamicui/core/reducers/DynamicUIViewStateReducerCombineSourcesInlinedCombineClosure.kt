/*
 * Combines the latest values of several source flows into a stream of view states, and hands each
 * snapshot to a transform built from the reducer and the base view state. The file-level
 * suppression lets it call combineInternal, which kotlinx.coroutines keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nl.elridex.dynamicui.core.reducers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import nl.elridex.dynamicui.core.DynamicUIViewState

internal class DynamicUIViewStateReducerCombineSourcesInlinedCombineClosure(
    private val flows: Array<Flow<*>>,
    private val reducer: DynamicUIViewStateReducer,
    private val viewState: DynamicUIViewState,
) : Flow<DynamicUIViewState> {
    override suspend fun collect(collector: FlowCollector<DynamicUIViewState>) {
        // Nothing reaches the collector until every flow has emitted once, and after that each new
        // emission runs the transform again.
        collector.combineInternal(
            flows = flows,
            arrayFactory = DynamicUIViewStateReducerCombineSourcesInlinedCombineClosure1x2(flows),
            transform = DynamicUIViewStateReducerCombineSourcesInlinedCombineClosure1x3(reducer, viewState),
        )
    }
}
