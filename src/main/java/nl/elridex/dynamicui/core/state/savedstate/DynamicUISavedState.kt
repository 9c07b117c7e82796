/*
 * Packs a map of saved values into an Android Bundle as one Serializable entry under a fixed key.
 * toBundle writes that entry, and fromBundle reads it back, using the typed getter on Android 13
 * and later.
 */
package nl.elridex.dynamicui.core.state.savedstate

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import java.io.Serializable

data class DynamicUISavedState(val values: Map<String, Any?>) : Serializable {
    fun toBundle(): Bundle {
        return Bundle().apply {
            if (SDK_INT >= TIRAMISU) {
                putSerializable(SAVED_STATE_VALUES_KEY, this@DynamicUISavedState)
            } else {
                @Suppress("DEPRECATION")
                putSerializable(SAVED_STATE_VALUES_KEY, this@DynamicUISavedState)
            }
        }
    }

    companion object {
        private const val SAVED_STATE_VALUES_KEY = "dynamic_ui_view_model_state_values"
        fun empty() = DynamicUISavedState(values = mapOf())

        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle?): DynamicUISavedState {
            return if (SDK_INT >= TIRAMISU) {
                bundle?.getSerializable(SAVED_STATE_VALUES_KEY, DynamicUISavedState::class.java)
            } else {
                // A null bundle, a missing key or a value of another type all fall back to an
                // empty state, so the caller never gets null.
                bundle?.getSerializable(SAVED_STATE_VALUES_KEY) as? DynamicUISavedState
            } ?: empty()
        }
    }
}
