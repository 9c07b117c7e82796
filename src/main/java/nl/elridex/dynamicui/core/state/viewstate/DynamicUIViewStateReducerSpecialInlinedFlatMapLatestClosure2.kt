/*
 * Maps a view state to the reducer's combined source flow and forwards every value to the given
 * collector, suspending until that flow completes.
 */
package nl.elridex.dynamicui.core.state.viewstate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DynamicUIViewStateReducerSpecialInlinedFlatMapLatestClosure2(
    private val reducer: DynamicUIViewStateReducer,
) : suspend (FlowCollector<DynamicUIViewState>, DynamicUIViewState) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<DynamicUIViewState>,
        state: DynamicUIViewState,
    ) = reducer.combineSources(state)
        .let { flow ->
            collector.emitAll(flow)
        }
}
