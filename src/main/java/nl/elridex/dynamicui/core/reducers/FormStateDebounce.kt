package nl.elridex.dynamicui.core.reducers

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Uses the reducer's initial debounce while the form state is still the initial one, no debounce afterwards
 */
internal class FormStateDebounce(
    private val initialFormState: Map<String, FormFieldState>,
    private val reducer: DynamicUIViewStateReducer,
) : (FormState) -> Duration {

    override fun invoke(formState: FormState): Duration =
        if (formState.value == initialFormState) {
            reducer.initialFormStateDebounce
        } else {
            // Zero duration makes debounce pass values through without delay.
            0.toDuration(DurationUnit.MILLISECONDS)
        }
}
