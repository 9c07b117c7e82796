/*
 * Applies a batch of input changes to a form state: each change becomes a FormFieldState under its
 * input id, and the merged map is rebuilt into a FormState.
 */
package nl.elridex.dynamicui.core.state.viewstate

import nl.elridex.coreui.model.LocalAction
import nl.elridex.dynamicui.core.state.formstate.FormFieldState
import nl.elridex.dynamicui.core.state.formstate.FormState
import nl.elridex.dynamicui.core.state.formstate.toFormState

/**
 * Get the updated formstate with the input changes (form state changes) applied.
 */
internal class DynamicUIViewStateReducerFormStateClosure2x1 :
    suspend (FormState, List<LocalAction.InputChangeAction>) -> FormState {
    override suspend fun invoke(formState: FormState, inputChanges: List<LocalAction.InputChangeAction>): FormState {
        var updatedFormState = formState

        // An empty list returns the given form state unchanged.
        if (inputChanges.isNotEmpty()) {
            val originalValue = formState.value.toMutableMap()
            // A later change to the same input id overwrites an earlier one.
            inputChanges.forEach { inputChangeAction ->
                originalValue[inputChangeAction.inputId] =
                    FormFieldState(inputChangeAction.newValue)
            }

            updatedFormState = originalValue.toFormState()
        }

        return updatedFormState
    }
}
