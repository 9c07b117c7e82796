/*
 * Wraps a view-state flow and sends each value through FullScreenLoaderFilterCollector before it
 * reaches the downstream collector.
 */
package nl.elridex.dynamicui.core.reducers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.dynamicui.core.DynamicUIViewState

/**
 * This will ensure that we don't emit a FullScreenLoader
 */
class DynamicUIViewStateReducerSpecialInlinedFilterNotClosure(
    private val flow: Flow<DynamicUIViewState>,
) : Flow<DynamicUIViewState> {
    override suspend fun collect(collector: FlowCollector<DynamicUIViewState>) {
        // The wrapped flow is collected again for every call to collect.
        flow.collect(FullScreenLoaderFilterCollector(collector))
    }
}
