/*
 * Turns one view state into a flow of form states. It first applies the reducer's persisted values
 * and then the saved-state handle to the view state, and reads the form fields out as the starting
 * form state. It then folds each batch of input changes onto that state. FormStateDebounce
 * debounces the result, using the reducer's initial delay only while the form still equals its
 * starting value.
 */
package nl.elridex.dynamicui.core.reducers

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.scan
import nl.elridex.dynamicui.core.DynamicUIViewState
import nl.elridex.dynamicui.utils.FormUtils

/**
 * Collects the form data of the view state as initial form state and emits it updated with the input changes
 */
internal class DynamicUIViewStateReducerSpecialInlinedFlatMapLatestClosure(
    private val reducer: DynamicUIViewStateReducer,
) : suspend FlowCollector<FormState>.(DynamicUIViewState) -> Unit {

    @OptIn(FlowPreview::class)
    override suspend fun invoke(collector: FlowCollector<FormState>, state: DynamicUIViewState) {
        val viewStateWithPersistedValues =
            reducer.combineWithPersistedValues(state, reducer.persistedValues)

        // Each field value is wrapped in a FormFieldState, and the resulting map becomes the seed
        // for the scan below.
        val initialState = FormUtils.collectFormData(
            reducer.combineWithAndroidStatePersistedValues(viewStateWithPersistedValues, reducer.stateStoreHandler),
        )
            .mapValues { FormFieldState(it.value) }
            .toFormState()
        // scan emits the seed first and then one state per batch; for example, seed {name: "a"}
        // with the batch [name → "b"] gives {name: "b"}.
        collector.emitAll(
            reducer.mutableInputChangeActions
                .scan(initialState) { res, changes ->
                    applyInputChanges(res, changes)
                }
                .debounce(FormStateDebounce(initialState.value, reducer)),
        )
    }
}
