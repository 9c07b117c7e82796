/*
 * For each view state, stays suspended in emitAll and forwards everything
 * reducer.combineSources(state) produces until that flow ends or collection is cancelled.
 */
package nl.elridex.dynamicui.core.reducers

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import nl.elridex.dynamicui.core.DynamicUIViewState

/**
 * Emits the sources combined for the given view state
 */
internal class DynamicUIViewStateReducerSpecialInlinedFlatMapLatestClosure2(
    private val reducer: DynamicUIViewStateReducer,
) : suspend FlowCollector<DynamicUIViewState>.(DynamicUIViewState) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DynamicUIViewState>, state: DynamicUIViewState) {
        collector.emitAll(reducer.combineSources(state))
    }
}
