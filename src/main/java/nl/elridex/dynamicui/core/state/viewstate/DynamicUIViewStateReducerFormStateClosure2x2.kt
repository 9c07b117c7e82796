package nl.elridex.dynamicui.core.state.viewstate

import nl.elridex.dynamicui.core.state.formstate.FormState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Selects a [Duration] for the formstate: 50 ms when it equals
 * the [initialFormState], otherwise zero.
 * @param initialFormState the [FormState] to compare against
 */
internal class DynamicUIViewStateReducerFormStateClosure2x2(private val initialFormState: FormState) :
    (FormState) -> Duration {

    /**
     * Example: a form still equal to its initial state gives 50 ms, while any edited form gives 0
     * ms.
     */
    override operator fun invoke(formState: FormState): Duration {
        return if (formState == initialFormState) 50.milliseconds else 0.milliseconds
    }
}
