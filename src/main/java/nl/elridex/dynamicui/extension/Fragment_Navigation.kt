package nl.elridex.dynamicui.extension

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import nl.elridex.app.activity.IntentActionHandler.Companion.applyIntentActionToIntent
import nl.elridex.app.activity.IntentActionHandler.IntentAction
import nl.elridex.app.activity.isRootActivity
import nl.elridex.app.dynamicui.dynamicUiFragmentArguments
import nl.elridex.app.extensions.activityIsNotApplicationRootActivity
import nl.elridex.app.extensions.mayNavigate
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.DismissScreenStyle
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment

/**
 * Does nothing unless this screen was opened with a flowId; screens outside a flow are never
 * popped here.
 */
fun DynamicUIFragment.completeFlow(action: Action?) {
    val dynamicUIFragmentArgs = arguments.dynamicUiFragmentArguments()
    if (dynamicUIFragmentArgs?.flowId != null) {
        findNavController().run {
            val currentBackStackEntry = currentBackStackEntry

            // The flowId is read from the nav controller's current entry, not from this fragment's
            // arguments, so the pop targets whatever flow is on top.
            val flowIdOfCurrentBackStackEntry =
                currentBackStackEntry?.arguments?.dynamicUiFragmentArguments()?.flowId

            // Find the first occurrence of the start screen from the backstack
            currentBackStack.value.firstOrNull {
                // the back stack runs from bottom to top, so this finds the oldest entry of the flow;
                // popping it inclusively removes the whole flow, start screen included.
                it.arguments?.dynamicUiFragmentArguments()?.flowId == flowIdOfCurrentBackStackEntry
            }?.let { firstOccurrenceOfStartFlowScreen ->
                // Perform navigation until the start screen is reached
                popBackStack(
                    destinationId = firstOccurrenceOfStartFlowScreen.destination.id,
                    inclusive = true,
                )
            }

            // Read after the pop: null means the flow filled the whole graph and nothing is left
            // to show in this activity.
            val currentBackStackEntryIsEmpty = (this.currentBackStackEntry == null)
            action?.let {
                val activity = this@completeFlow.activity
                // With an empty stack in a root activity there is no previous screen to receive
                // the action, so it is delivered through a fresh Home intent instead.
                if (currentBackStackEntryIsEmpty &&
                    activity != null &&
                    activity.isRootActivity()
                ) {
                    // Start application root activity as the final Fragment in this flow and send the data
                    this@completeFlow.context?.let { context ->
                        startActivity(
                            FeatureModule.Home(context).get().applyIntentActionToIntent(
                                intentAction = IntentAction(action = it),
                            ),
                        )
                    }
                } else {
                    // Without a style argument this goes to sendActionToFlowStartScreen, which
                    // uses the back stack entry when one remains and the activity result
                    // otherwise.
                    sendActionToPreviousScreen(action = it)
                }
            }

            // Runs whether or not an action was given, so an empty stack always closes the
            // activity.
            if (currentBackStackEntryIsEmpty) {
                // Finish the activity if the current backstack does not contain any fragments
                requireActivity().finish()
            }
        }
    }
}

fun Fragment.navigateSafe(
    directions: NavDirections,
    options: NavOptions? = null,
    addSharedElementTransition: Boolean = true,
) {
    // When mayNavigate() is false the call is silently dropped and no exit transition is set
    // either.
    if (mayNavigate()) {
        // Must run before navigate() so the exit and reenter transitions are already on this
        // fragment when the transaction starts.
        setSharedXAxisTransitionOnExit(addSharedElementTransition = addSharedElementTransition)
        findNavController().navigate(
            directions.actionId,
            directions.arguments,
            options,
            getSharedElementExtras(),
        )
    }
}

/**
 * Dismisses the current screen according to [dismissScreenStyle] (null behaves like Auto),
 * optionally forwarding [action] to the previous screen when it is a [DynamicUIFragment].
 */
fun Fragment.performScreenDismiss(
    dismissScreenStyle: DismissScreenStyle?,
    action: Action? = null,
) {
    val activity = requireActivity()

    // Returns true only when a non-root activity was finished; in a root activity nothing happens
    // and false lets the caller try another way.
    fun performScreenDismissDismissModal() =
        if (!activity.isRootActivity()) {
            if (action != null && this is DynamicUIFragment) {
                // The result is set before finish() so it reaches the caller when the activity
                // closes.
                sendActionToPreviousScreen(action, DismissScreenStyle.Modal)
            }
            activity.finish()
            true
        } else {
            ElriDexLogger.debug(activity.TAG()) {
                val currentActivity = activity.javaClass.name
                "Unable to perform screen dismiss by removing activity: $currentActivity from the stack" +
                    " because it is the root Activity"
            }
            false
        }

    // navigateUp() returns false at the start of the graph; the action is forwarded only after a
    // successful pop.
    fun performScreenDismissPop() =
        findNavController().navigateUp().also { navigationSucceeded ->
            if (navigationSucceeded) {
                if (action != null && this is DynamicUIFragment) {
                    sendActionToPreviousScreen(action, DismissScreenStyle.Pop)
                }
            } else {
                ElriDexLogger.debug(activity.TAG()) {
                    val currentFragment = javaClass.name
                    "Unable to perform screen dismiss by popping fragment: $currentFragment from the stack," +
                        " likely because it is the root fragment"
                }
            }
        }

    // Used when nothing else could dismiss the screen: opens Home with the action attached, and
    // the caller then finishes this activity.
    fun performScreenDismissStartRootActivity() {
        val applicationRootActivityIntent = FeatureModule.Home(activity).get().apply {
            action?.let {
                applyIntentActionToIntent(IntentAction(it))
            }
        }
        activity.startActivity(applicationRootActivityIntent)
    }

    when (dismissScreenStyle) {
        DismissScreenStyle.Modal -> {
            // The Home fallback runs only if the modal dismiss failed and this activity is not the
            // application root; any other case falls through to the error log.
            if (performScreenDismissDismissModal().not() &&
                activity.activityIsNotApplicationRootActivity()
            ) {
                performScreenDismissStartRootActivity()
                activity.finish()
                return
            }
            // Also reached after a successful modal dismiss, since only the fallback branch
            // returns early.
            ElriDexLogger.error(activity.TAG()) {
                "Unable to dismiss screen with dismissal style Auto." +
                    " The current navigation position is at the bottom of fragment stack" +
                    " in the root Activity"
            }
        }
        // Nothing else is tried when popping fails; the failure is only logged as debug.
        DismissScreenStyle.Pop -> performScreenDismissPop()
        // Order matters: finish the activity first, then pop a fragment, then restart Home; each
        // step runs only if the one before returned false.
        DismissScreenStyle.Auto, null -> {
            if (performScreenDismissDismissModal().not() &&
                performScreenDismissPop().not() &&
                activity.activityIsNotApplicationRootActivity()
            ) {
                performScreenDismissStartRootActivity()
                activity.finish()
                return
            }
            // Also reached after a successful modal dismiss or pop, as only the fallback branch
            // returns.
            ElriDexLogger.error(activity.TAG()) {
                "Unable to dismiss screen with dismissal style Auto." +
                    " The current navigation position is at the bottom of fragment stack" +
                    " in the root Activity"
            }
        }
    }
}

/**
 * Use this extension function when you need to do specific actions after popping current screen and receiving some result.
 * onResult lambda will be solved for every value received from next screen
 */
fun <T> Fragment.onBackStackEntryCallback(
    eventKey: String,
    deleteResultAfter: Boolean = true,
    onResult: (T) -> Unit,
) {
    val navController = findNavController()
    val backStackEntry = navController.currentBackStackEntry

    // Without a current entry there is no savedStateHandle to watch, so no callback is registered.
    if (backStackEntry == null) {
        ElriDexLogger.error(TAG()) {
            "It was impossible to setup callback for current fragment after navigation"
        }
        return
    }

    // The result is checked on ON_RESUME, which is when this entry is back on top after the next
    // screen has written to it and been popped.
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains(eventKey)) {
            // A key stored with a null value passes contains() but never reaches onResult.
            backStackEntry.savedStateHandle.get<T>(eventKey)
                ?.also {
                    onResult(it)
                    // Removing the key keeps a later resume from delivering the same result twice;
                    // with false, every resume delivers it again.
                    if (deleteResultAfter) {
                        backStackEntry.savedStateHandle.remove<T>(eventKey)
                    }
                }
        }
    }

    backStackEntry.also {
        // As addObserver() does not automatically remove the observer, we
        // call removeObserver() manually when the view lifecycle is destroyed
        it.lifecycle.addObserver(observer)

        // Tied to the view lifecycle, which is destroyed sooner than the back stack entry, so the
        // entry never keeps a destroyed view's callback.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    it.lifecycle.removeObserver(observer)
                }
            },
        )
    }
}

private fun DynamicUIFragment.sendActionToPreviousScreen(
    action: Action,
    dismissScreenStyle: DismissScreenStyle? = null,
) {
    when (dismissScreenStyle) {
        DismissScreenStyle.Auto, null -> sendActionToFlowStartScreen(action)
        DismissScreenStyle.Modal -> sendActionToPreviousScreenCreateResultIntent(action)
        DismissScreenStyle.Pop -> sendActionToPreviousScreenAddActionToCurrentBackstackEntry(action)
    }
}

/**
 * Writes to the entry on top after the pop, which is the screen being returned to.
 */
private fun DynamicUIFragment.sendActionToPreviousScreenAddActionToCurrentBackstackEntry(action: Action) {
    // For DynamicUI, when returning to the previous screen, we need to add the action data to the current back stack entry.
    findNavController().currentBackStackEntry?.savedStateHandle?.set(
        "ACTION_REQUEST_FROM_PREVIOUS_SCREEN",
        action,
    )
}

private fun DynamicUIFragment.sendActionToPreviousScreenCreateResultIntent(action: Action) {
    // For DynamicUI, when returning to the previous screen, we need to set the result to the caller activity.
    val resultIntent =
        Intent(requireContext(), DynamicUIFragment::class.java).putExtra(
            "ACTION_REQUEST_FROM_PREVIOUS_SCREEN",
            action,
        )
    // The Intent's component is never launched; it only carries the action extra back to the
    // calling activity.
    requireActivity().setResult(Activity.RESULT_OK, resultIntent)
}

private fun DynamicUIFragment.sendActionToFlowStartScreen(action: Action) {
    // Null when the flow emptied the whole back stack; the action then goes to the calling
    // activity as a result.
    if (findNavController().currentBackStackEntry != null) {
        sendActionToPreviousScreenAddActionToCurrentBackstackEntry(action)
    } else {
        sendActionToPreviousScreenCreateResultIntent(action)
    }
}
