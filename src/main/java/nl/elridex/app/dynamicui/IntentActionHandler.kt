/*
 * Carries an IntentAction from an Intent to an activity that handles it, then strips it from the
 * activity's intent again. Applying an action stores it as a serializable extra, adds the
 * clear-top, new-task and single-top flags, and records those flags in a second extra.
 * readHandleAndClearIntentAction waits for the activity to resume and reads the action from the
 * new intent. It passes the action to handleIntentAction, then removes both extras from the
 * activity's current intent and subtracts the recorded flags.
 */
package nl.elridex.app.dynamicui

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.lifecycle.lifecycleScope
import dagger.android.support.DaggerAppCompatActivity
import java.io.Serializable
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Action

/**
 * For the Android framework an Intent has Extras. This interface registers/recovers an
 * [IntentAction] in an Intent in a specific manner so that it can be handled by all
 * [IntentActionHandler] implementations in the same way.
 */
interface IntentActionHandler<T> where T : Activity {

    /**
     * Receives the action read by readHandleAndClearIntentAction, only after the activity has
     * resumed.
     */
    fun handleIntentAction(intentAction: IntentAction)

    companion object {

        // Writes the action into the activity's own current intent rather than a new one.
        fun IntentActionHandler<*>.applyIntentActionToIntent(
            activity: Activity,
            intentAction: IntentAction
        ) = activity.intent.applyIntentActionToIntent(intentAction)

        fun Intent.applyIntentActionToIntent(
            intentAction: IntentAction
        ) = this.apply {
            putExtra(INTENT_ACTION_EXTRAS, intentAction)
            addFlags(DEEPLINK_POP_FLAGS)
            // The same flag value is stored so clearIntentActionFromIntent can take off exactly
            // what was added.
            putExtra(INTENT_ACTION_FLAGS, DEEPLINK_POP_FLAGS)

            ElriDexLogger.debug(TAG()) { "Intent action debug: Added intent action: $intentAction" }
        }

        private fun <T> clearIntentActionFromIntent(activity: T): Intent where T : Activity, T : IntentActionHandler<T> {
            return activity.intent.also {
                it.removeExtra(INTENT_ACTION_EXTRAS)
                // Defaults to 0 when nothing was applied, so the subtraction below leaves the
                // flags unchanged.
                val flagsAddedToActivityIntent = it.getIntExtra(INTENT_ACTION_FLAGS, 0)
                it.removeExtra(INTENT_ACTION_FLAGS)
                it.flags -= flagsAddedToActivityIntent
            }
        }

        // On API 33 and above the typed getter is used; below it the safe cast yields null for a
        // missing or differently typed extra.
        private fun <T> getIntentActionFromIntent(activity: T, intent: Intent): IntentAction? where T : Activity, T : IntentActionHandler<T> {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(INTENT_ACTION_EXTRAS, IntentAction::class.java)
            else
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(INTENT_ACTION_EXTRAS) as? IntentAction
        }

        // False only when both ids are non-null and equal, e.g. ("a","a") gives false while
        // ("a",null) gives true.
        fun notEqualDeeplinkIdOrNull(deeplinkId: String?, otherDeeplinkId: String?): Boolean =
            deeplinkId == null || otherDeeplinkId == null || deeplinkId != otherDeeplinkId

        fun <T> T.readHandleAndClearIntentAction(newIntent: Intent) where T : DaggerAppCompatActivity, T : IntentActionHandler<T> {
            ElriDexLogger.debug(TAG()) { "Intent action debug: New intent received in Activity. Waiting for onResume to be called" }
            // The block runs only once the lifecycle reaches RESUMED, so handling never happens
            // while the activity is paused.
            lifecycleScope.launchWhenResumed {
                ElriDexLogger.debug(TAG()) { "Intent action debug: Activity resumed. Handling Intent." }
                getIntentActionFromIntent(this@readHandleAndClearIntentAction, newIntent)?.also {
                    ElriDexLogger.debug(TAG()) { "Intent action debug: Intent action found in Intent" }
                    handleIntentAction(it)
                } ?: run {
                    ElriDexLogger.debug(TAG()) { "Intent action debug: No deeplink action found in Intent" }
                }
                // Clears the activity's intent, not newIntent, and assigns the result back as the
                // activity intent.
                intent = clearIntentActionFromIntent(this@readHandleAndClearIntentAction)
            }
        }

        private const val INTENT_ACTION_EXTRAS = "INTENT_ACTION_EXTRAS"
        private const val INTENT_ACTION_FLAGS = "INTENT_ACTION_FLAGS"

        // Flags added to the Intent when an intent action is applied, removed again when it is cleared
        private const val DEEPLINK_POP_FLAGS =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }

    data class IntentAction(
        val action: Action,
        val popToRoot: Boolean = false,
        val deeplinkId: String? = null
    ) : Serializable {

        companion object {
            /**
             * A fixed serialization version keeps the serialized form tied to this number rather
             * than a computed one.
             */
            private const val serialVersionUID: Long = 512791825150698516
        }
    }
}
