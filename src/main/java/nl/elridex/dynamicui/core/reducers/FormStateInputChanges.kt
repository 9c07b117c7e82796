/*
 * Folds one batch of input-change actions into a form state and returns a new FormState with each
 * changed input's value replaced.
 */
package nl.elridex.dynamicui.core.reducers

import nl.elridex.coreui.model.LocalAction

internal suspend fun applyInputChanges(
    formState: FormState,
    changes: List<LocalAction.InputChangeAction>,
): FormState {
    var updatedFormState = formState
    // An empty batch returns the same instance, and within a batch a later change to the same
    // inputId wins.
    if (changes.isNotEmpty()) {
        val mutableFormState = formState.value.toMutableMap()
        changes.forEach { change ->
            mutableFormState[change.inputId] = FormFieldState(change.newValue)
        }
        updatedFormState = mutableFormState.toFormState()
    }
    return updatedFormState
}
