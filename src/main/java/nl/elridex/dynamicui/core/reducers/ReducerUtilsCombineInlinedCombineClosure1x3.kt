/*
 * Wraps a six-argument suspending transform as the per-emission step of a combine: each call reads
 * one array of latest values and passes the transform's result to the collector.
 */
package nl.elridex.dynamicui.core.reducers

import kotlinx.coroutines.flow.FlowCollector

// Applies the transform to the six latest values and emits its result.
class ReducerUtilsCombineInlinedCombineClosure1x3(
    private val transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    /**
     * The values array needs at least six entries, or indexing throws, and any entries after index
     * 5 are ignored.
     */
    @Suppress("MagicNumber")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // The transform finishes before emit is called, so if the transform throws, nothing is
        // emitted.
        collector.emit(
            transform(
                values[0],
                values[1],
                values[2],
                values[3],
                values[4],
                values[5],
            ),
        )
    }
}
