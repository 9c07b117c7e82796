/*
 * A suspend block that writes each form field's value into the SavedStateHandle under the field's
 * key, so the handle can restore the input later.
 */
package nl.elridex.dynamicui.core.reducers

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope

internal class DynamicUIViewStateReducerStoreFormStateInAndroidStatePersistedValuesClosure2(
    private val formState: Map<String, FormFieldState>,
    private val stateStoreHandler: SavedStateHandle,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Store form state.
        formState.entries.forEach { (key, fieldState) ->
            stateStoreHandler[key] = fieldState.value
        }
    }
}
