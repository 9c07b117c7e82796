package nl.elridex.coreui.utils.statesaver

import android.os.Build
import android.os.Bundle

import java.io.Serializable

/**
 * [UiStateSaver] allows saving and restoring util data that is shared between actual view states
 * between callbacks that change configuration or recreate the activity.
 */
class UiStateSaver {
    /**
     * Keyed by caller-chosen strings; saving under an existing key replaces the earlier value.
     */
    private val viewStateSavers = mutableMapOf<String, Serializable>()

    /**
     * Get the last ui state from the in memory [viewStateSavers].
     *
     * @param key the key under which the state is saved.
     *
     * @return the [Serializable] that is saved or null if there isn't any.
     */
    fun <T : Serializable> getState(key: String): T? = viewStateSavers[key] as? T

    /**
     * Called with the activity ui state when being re-initialized after previously being shut down.
     * Load the persisted [viewStateSavers] if they exist.
     *
     * @param savedInstanceState the data most recently supplied in `onSaveInstanceState(Bundle)`.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) return

        // Every Serializable entry of the bundle is restored under its key: after recreation the
        // in-memory map starts empty.
        savedInstanceState.keySet().onEach { key: String ->
            val state =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 the typed getter is used; older versions fall back to the
                    // untyped lookup and a safe cast.
                    savedInstanceState.getSerializable(key, Serializable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    savedInstanceState.get(key) as? Serializable
                }
            // A non-Serializable bundle entry is skipped and leaves any in-memory value unchanged.
            state?.let { viewStateSavers[key] = it }
        }
    }

    /**
     * Called to retrieve the activity ui state. This will persist the [viewStateSavers] data
     * through process recreation.
     *
     * @param outState the [Bundle] containing the [viewStateSavers].
     *
     * @return the [outState] with the [viewStateSavers] data.
     */
    fun onSaveInstanceState(outState: Bundle): Bundle = outState.apply {
        // Each entry is written under its own key, so these keys share the bundle's namespace with
        // anything else the caller puts in it.
        viewStateSavers.map { viewStateSaver: Map.Entry<String, Serializable> ->
            putSerializable(viewStateSaver.key, viewStateSaver.value)
        }
    }

    /**
     * Save the specific ui state in the in memory [viewStateSavers].
     *
     * @param key the key that is used to store the [Serializable].
     * @param value the [Serializable] data that should be saved to the [viewStateSavers].
     */
    fun saveState(key: String, value: Serializable) {
        // Overwrites any previous value for this key, including one restored from a bundle.
        viewStateSavers[key] = value
    }
}
