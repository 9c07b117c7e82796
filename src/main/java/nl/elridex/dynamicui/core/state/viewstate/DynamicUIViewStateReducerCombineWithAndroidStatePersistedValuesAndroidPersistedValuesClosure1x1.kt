package nl.elridex.dynamicui.core.state.viewstate

import kotlinx.coroutines.CoroutineScope
import nl.elridex.dynamicui.core.state.savedstate.SavedStateRepository

/**
 * Android specific implementation for loading the persisted values represented by the [SavedStateRepository]
 * into the [persistedValues]
 * @param savedStateRepository The [SavedStateRepository] to load the values from
 * @param persistedValues The map the non-null values are put into
 */
internal class DynamicUIViewStateReducerCombineWithAndroidStatePersistedValuesAndroidPersistedValuesClosure1x1(
    private val savedStateRepository: SavedStateRepository,
    private val persistedValues: MutableMap<String, Any?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loads the values from the [savedStateRepository] into [persistedValues]
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the keys present when the loop starts are visited.
        for (key in savedStateRepository.getValues().keys) {
            val value = savedStateRepository.get<Any>(key)
            // Keys whose value is null are skipped, so persistedValues never holds null and keeps
            // any earlier entry for that key.
            if (null != value) {
                persistedValues[key] = value
            }
        }
    }
}
