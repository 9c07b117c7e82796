/*
 * Keeps a key–value map that survives process recreation by registering itself as a saved-state
 * provider with the owner's registry. Construction registers the provider first, then consumes any
 * restored bundle to fill the map. Reads and writes go straight to that map, and the registry
 * later calls saveState to pack the current map back into a bundle.
 */
package nl.elridex.dynamicui.core.state.savedstate

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

class SavedStateRepository(
    private val savedStateRegistryOwner: SavedStateRegistryOwner,
) : SavedStateRegistry.SavedStateProvider {
    private lateinit var savedStateValues: MutableMap<String, Any?>
    init {
        registerSavedStateProvider()
        restoreSavedState()
    }

    private fun registerSavedStateProvider() {
        savedStateRegistryOwner.savedStateRegistry.registerSavedStateProvider(SAVED_STATE_KEY, this)
    }

    private fun restoreSavedState() {
        val restoredDynamicUISavedState = DynamicUISavedState.fromBundle(
            savedStateRegistryOwner.savedStateRegistry.consumeRestoredStateForKey(SAVED_STATE_KEY),
        )
        savedStateValues = restoredDynamicUISavedState.values.toMutableMap()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? {
        // The cast is unchecked, so asking for the wrong T only fails where the caller uses the
        // value.
        return savedStateValues[key] as T?
    }

    fun getValues(): Map<String, Any?> {
        return savedStateValues.toMap()
    }

    fun <T> put(key: String, entry: T?) {
        // Storing null removes the key, so get returns null for an entry that was never set and
        // for one that was cleared.
        if (entry == null) {
            savedStateValues.remove(key)
        } else {
            savedStateValues[key] = entry
        }
    }

    override fun saveState(): Bundle {
        return DynamicUISavedState(values = savedStateValues).toBundle()
    }

    companion object {
        private const val SAVED_STATE_KEY = "dynamic_ui_view_model_state"
    }
}
