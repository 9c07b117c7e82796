/*
 * Wraps a source flow and forwards each state to the downstream collector unless it is a
 * full-screen loader, so collecting this flow collects the source.
 */
package nl.elridex.dynamicui.core.state.viewstate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on the states of [source] except [DynamicUIViewState.FullScreenLoader].
 */
class DynamicUIViewStateReducerSpecialInlinedFilterNotClosure(
    private val source: Flow<DynamicUIViewState>,
) : Flow<DynamicUIViewState> {
    override suspend fun collect(collector: FlowCollector<DynamicUIViewState>) {
        source.collect(object : FlowCollector<DynamicUIViewState> {
            override suspend fun emit(value: DynamicUIViewState) {
                // Other states pass through immediately, in source order.
                if (value !is DynamicUIViewState.FullScreenLoader) {
                    collector.emit(value)
                }
            }
        })
    }
}
