package nl.elridex.dynamicui.core.state.viewstate

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the passed initial loader state
 * @param initialState The [DynamicUIViewState] to emit
 */
internal class DynamicUIViewStateReducerShowInitialLoaderClosure(private val initialState: DynamicUIViewState) :
    suspend (FlowCollector<DynamicUIViewState>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<DynamicUIViewState>) {
        // Emits exactly once, and only the instance given at construction.
        collector.emit(initialState)
    }
}
