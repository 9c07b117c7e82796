package nl.elridex.app.activity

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
 * Lets an Activity handle [IntentAction]s that are passed as extras of its Intent.
 *
 * Use [applyIntentActionToIntent] to add an IntentAction to an Intent and
 * [readHandleAndClearIntentAction] to handle it once the Activity is resumed.
 */
public interface IntentActionHandler<T : Activity> {

    public fun handleIntentAction(intentAction: IntentAction): Unit

    public companion object {

        /**
         * To add IntentAction extras to a Intent of an Activity.
         */
        public fun IntentActionHandler<*>.applyIntentActionToIntent(
            activity: Activity,
            intentAction: IntentAction,
        ): Intent = activity.intent.applyIntentActionToIntent(intentAction)

        public fun Intent.applyIntentActionToIntent(
            intentAction: IntentAction,
        ): Intent = apply {
            // The same flag set is stored as an extra so clearIntentActionFromIntent knows exactly
            // which flags to take back off the Intent.
            putExtra("INTENT_ACTION_EXTRAS", intentAction)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("INTENT_ACTION_FLAGS", Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            ElriDexLogger.debug(TAG()) { "Intent action debug: Added intent action: $intentAction" }
        }

        /**
         * Removes the IntentAction extras and the flags that were added with it from the Intent of the Activity.
         */
        private fun <T> clearIntentActionFromIntent(activity: T): Intent where T : Activity, T : IntentActionHandler<T> {
            val intent = activity.intent
            intent.removeExtra("INTENT_ACTION_EXTRAS")
            val flags = intent.getIntExtra("INTENT_ACTION_FLAGS", 0)
            intent.removeExtra("INTENT_ACTION_FLAGS")
            // Subtracts the stored flags; this equals removing those bits only while every one of
            // them is still set, and with no stored extra the default 0 leaves the flags
            // unchanged.
            intent.flags = intent.flags - flags
            return intent
        }

        /**
         * Returns IntentAction if set or null if no IntentAction is set.
         */
        @Suppress("DEPRECATION")
        private fun <T> getIntentActionFromIntent(
            activity: T,
            intent: Intent,
        ): IntentAction? where T : Activity, T : IntentActionHandler<T> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 on, the typed overload returns null instead of a value of the wrong
            // class; older versions use the untyped call and a safe cast, giving the same result.
            intent.getSerializableExtra("INTENT_ACTION_EXTRAS", IntentAction::class.java)
        } else {
            intent.getSerializableExtra("INTENT_ACTION_EXTRAS") as? IntentAction
        }

        /**
         * Helper function to check if one incoming deeplink ID does not equal the ID of the current
         * Activity. Returns true if:
         *  - One of the two is null or,
         *  - The two IDs are not equal.
         */
        public fun notEqualDeeplinkIdOrNull(myId: String?, incomingId: String?): Boolean {
            // A missing ID on either side never counts as a match, so a null deeplinkId never
            // suppresses an incoming action.
            if (myId == null || incomingId == null) {
                return true
            }
            return myId != incomingId
        }

        /**
         * Waits until the activity is resumed, handles the IntentAction of [newIntent] if it has one
         * and then clears the IntentAction from the Intent of the activity.
         *
         * IMPORTANT: The {@code newIntent} param from {@code onNewIntent} should be used!
         */
        public fun <T> T.readHandleAndClearIntentAction(
            newIntent: Intent,
        ) where T : DaggerAppCompatActivity, T : IntentActionHandler<T> {
            ElriDexLogger.debug(TAG()) {
                "Intent action debug: New intent received in Activity. Waiting for onResume to be called"
            }

            // Handling waits until the Activity is resumed, so handleIntentAction runs with the
            // Activity visible even when the Intent arrives while it is paused.
            lifecycleScope.launchWhenResumed {
                ElriDexLogger.debug(this@launchWhenResumed.TAG()) {
                    "Intent action debug: Activity resumed. Handling Intent."
                }
                // Reads from newIntent rather than activity.intent, which still holds the Intent
                // the Activity was started with unless it was replaced.
                when (val intentAction = getIntentActionFromIntent(this@readHandleAndClearIntentAction, newIntent)) {
                    null -> ElriDexLogger.debug(this@launchWhenResumed.TAG()) {
                        "Intent action debug: No deeplink action found in Intent"
                    }
                    else -> {
                        ElriDexLogger.debug(this@launchWhenResumed.TAG()) {
                            "Intent action debug: Intent action found in Intent"
                        }
                        this@readHandleAndClearIntentAction.handleIntentAction(intentAction)
                    }
                }
                // Runs whether or not an action was found, so a later resume or recreation does
                // not handle the same action twice.
                this@readHandleAndClearIntentAction.intent = clearIntentActionFromIntent(this@readHandleAndClearIntentAction)
            }
        }
    }

    public data class IntentAction(
        val action: Action,
        val popToRoot: Boolean = false,
        val deeplinkId: String? = null,
    ) : Serializable {
        public companion object {
            /**
             * Fixed serialVersionUID, so an IntentAction serialized into an Intent still
             * deserializes when the class changes in a compatible way.
             */
            private const val serialVersionUID: Long = 512791825150698516L
        }
    }
}
