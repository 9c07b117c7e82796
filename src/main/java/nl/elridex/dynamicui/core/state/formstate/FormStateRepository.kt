/*
 * Keeps the whole form as one FormState in a MutableStateFlow, starting with no fields; each
 * update replaces the entire map rather than merging into it.
 */
package nl.elridex.dynamicui.core.state.formstate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class FormStateRepository {
    private val mutableFormState: MutableStateFlow<FormState> =
        MutableStateFlow(FormState(value = emptyMap()))

    val formState: Flow<FormState> = mutableFormState

    fun updateFormState(formState: FormState) {
        mutableFormState.update { formState }
    }
}
