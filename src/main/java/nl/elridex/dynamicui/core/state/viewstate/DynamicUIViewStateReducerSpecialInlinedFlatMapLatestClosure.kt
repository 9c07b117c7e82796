/*
 * Turns a view state into a stream of form states: it seeds a form from the state merged with
 * persisted values, folds the reducer's input updates onto that seed and emits the debounced
 * result to the given collector.
 */
package nl.elridex.dynamicui.core.state.viewstate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.scan
import nl.elridex.dynamicui.core.state.formstate.FormFieldState
import nl.elridex.dynamicui.core.state.formstate.FormState
import nl.elridex.dynamicui.core.state.formstate.toFormState
import nl.elridex.dynamicui.utils.FormUtils

class DynamicUIViewStateReducerSpecialInlinedFlatMapLatestClosure(
    private val reducer: DynamicUIViewStateReducer,
) : suspend (FlowCollector<FormState>, DynamicUIViewState) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<FormState>,
        state: DynamicUIViewState,
    ) = with(reducer) {
        val persistedState = combineWithPersistedValues(
            state,
            getPersistedValuesUseCase(),
        )

        // The saved-state merge runs on the state already merged with the use case's values, so
        // the saved-state values are applied last; each collected value becomes its own
        // FormFieldState.
        val formState = FormUtils.collectFormData(
            combineWithAndroidStatePersistedValues(persistedState, savedStateRepository),
        )
            .mapValues { (_, value) ->
                FormFieldState(value)
            }
            .toFormState()

        // scan emits the seed form state first, then one accumulated state per input update.
        inputState
            .scan(
                initial = formState,
                operation = DynamicUIViewStateReducerFormStateClosure2x1(),
            )
            .debounce(
                DynamicUIViewStateReducerFormStateClosure2x2(formState),
            )
            .let { flow ->
                collector.emitAll(flow)
            }
    }
}
