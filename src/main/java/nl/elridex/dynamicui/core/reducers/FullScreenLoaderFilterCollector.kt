/*
 * A collector wrapper that forwards every view state to the wrapped collector except
 * FullScreenLoader states, which it drops silently.
 */
package nl.elridex.dynamicui.core.reducers

import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.dynamicui.core.DynamicUIViewState

class FullScreenLoaderFilterCollector(private val collector: FlowCollector<DynamicUIViewState>) :
    FlowCollector<DynamicUIViewState> {
    override suspend fun emit(value: DynamicUIViewState) {
        if (value !is DynamicUIViewState.FullScreenLoader) {
            collector.emit(value)
        }
    }
}
