/*
 * A suspend block that copies the saved-state handle's entries into a map the caller supplies, so
 * the caller can read Android-persisted values from that map.
 */
package nl.elridex.dynamicui.core.reducers

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope

internal class DynamicUIViewStateReducerCombineWithAndroidStatePersistedValuesAndroidPersistedValuesClosure1x1(
    private val handle: SavedStateHandle,
    private val map: MutableMap<String, Any>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Copy every non-null value of the saved state into the map
        handle.keys().forEach { key ->
            val value = handle.get<Any>(key)
            // Null values are skipped because the map only holds non-null values, and an existing
            // key is overwritten.
            if (value != null) {
                map[key] = value
            }
        }
    }
}
