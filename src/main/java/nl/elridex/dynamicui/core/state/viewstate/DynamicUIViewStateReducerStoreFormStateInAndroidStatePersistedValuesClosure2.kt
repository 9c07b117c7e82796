/*
 * Copies a form state into the saved-state repository, one put per field with the field's key and
 * its raw value, in the map's iteration order; an empty map writes nothing.
 */
package nl.elridex.dynamicui.core.state.viewstate

import kotlinx.coroutines.CoroutineScope
import nl.elridex.dynamicui.core.state.formstate.FormFieldState
import nl.elridex.dynamicui.core.state.savedstate.SavedStateRepository

internal class DynamicUIViewStateReducerStoreFormStateInAndroidStatePersistedValuesClosure2(
    private val formState: Map<String, FormFieldState>,
    private val savedStateRepository: SavedStateRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = formState
        .forEach { (key, value) ->
            savedStateRepository.put(
                key,
                value.value,
            )
        }
}
