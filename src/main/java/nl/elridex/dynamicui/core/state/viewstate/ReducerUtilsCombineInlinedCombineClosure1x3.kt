/*
 * Bridges a typed seven-argument transform to an untyped array of combined values, so one block
 * can feed a collector.
 */
package nl.elridex.dynamicui.core.state.viewstate

import kotlinx.coroutines.flow.FlowCollector

// Unpacks the seven combined values, transforms them and emits the result.
class ReducerUtilsCombineInlinedCombineClosure1x3<T1, T2, T3, T4, T5, T6, T7, R>(
    private val transform: suspend (
        T1,
        T2,
        T3,
        T4,
        T5,
        T6,
        T7
    ) -> R,
) : suspend (FlowCollector<R>, Array<Any?>) -> Unit {
    /**
     * The casts are unchecked because generic types are erased, so a wrong element type fails only
     * where the value is used; an array shorter than seven throws on indexing.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(
        collector: FlowCollector<R>,
        array: Array<Any?>,
    ) {
        // Position i feeds parameter i+1 of transform, so the array must follow the transform's
        // parameter order.
        val t1 = array[0] as T1
        val t2 = array[1] as T2
        val t3 = array[2] as T3
        val t4 = array[3] as T4
        val t5 = array[4] as T5
        val t6 = array[5] as T6
        val t7 = array[6] as T7

        collector.emit(transform(t1, t2, t3, t4, t5, t6, t7))
    }
}
