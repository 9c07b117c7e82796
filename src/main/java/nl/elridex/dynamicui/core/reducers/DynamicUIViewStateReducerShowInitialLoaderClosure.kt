/*
 * A collector-receiver block that emits the given initial view state once and then returns, so any
 * flow built from it starts with that state.
 */
package nl.elridex.dynamicui.core.reducers

import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.dynamicui.core.DynamicUIViewState

internal class DynamicUIViewStateReducerShowInitialLoaderClosure(
    private val initialState: DynamicUIViewState,
) : suspend FlowCollector<DynamicUIViewState>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<DynamicUIViewState>) {
        collector.emit(initialState)
    }
}
