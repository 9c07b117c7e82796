/*
 * Decides what a system back press does for a DynamicUIFragment and registers a callback that runs
 * that decision. setOnBackPressedCallback adds one enabled callback, and each press runs whatever
 * lambda onBackPressedCallbackAction holds at that moment. setOnBackPressedAction swaps that
 * lambda from a Screen, so it works before or after registration; until then presses go through
 * handleBack with the argument values.
 */
package nl.elridex.dynamicui.fragment.dynamicuifragment.delegates

import androidx.activity.OnBackPressedCallback
import nl.elridex.app.dynamicui.dynamicUiFragmentArguments
import nl.elridex.app.extensions.defaultBackAction
import nl.elridex.coreui.model.EditorAction
import nl.elridex.domain.model.DismissAlert
import nl.elridex.domain.model.NavigationButton
import nl.elridex.domain.model.Screen
import nl.elridex.dynamicui.extension.handleHeaderBackPress
import nl.elridex.dynamicui.fragment.dynamicuifragment.DynamicUIFragment

class DynamicUIFragmentOnBackNavigationDelegate(
    private val dynamicUIFragment: DynamicUIFragment
) {
    /**
     * Set only by setOnBackPressedCallback; stays null until that has run.
     */
    var onBackPressedCallback: OnBackPressedCallback? = null
        private set

    /**
     * represents a callback function for handling the back button press.
     */
    private var onBackPressedCallbackAction: () -> Unit = {
        handleBack(
            onBackNavigationButton = dynamicUIFragment.argumentsNavigationButton(),
            onBackDismissAlert = dynamicUIFragment.argumentsDismissAlert()
        )
    }

    private fun handleBack(onBackNavigationButton: NavigationButton?, onBackDismissAlert: DismissAlert?) {
        // The first two values always come from the fragment arguments, and the last two are the
        // overrides picked by the caller.
        dynamicUIFragment.handleHeaderBackPress(
            dynamicUIFragment.arguments.dynamicUiFragmentArguments()?.navigationButton,
            dynamicUIFragment.arguments.dynamicUiFragmentArguments()?.dismissAlert,
            onBackNavigationButton,
            onBackDismissAlert,
            dynamicUIFragment::onAction
        )
    }

    /**
     * Sets the action to be performed when the back button is pressed.
     *
     * @param screen The [Screen] object containing navigation information and back button actions.
     */
    fun setOnBackPressedAction(screen: Screen) {
        val backButtonAction = screen.backButtonAction
        onBackPressedCallbackAction = when {
            // This case is checked first, so open editors are closed before any navigation is
            // considered.
            screen is Screen.ComponentScreen && screen.hasActiveEditors() -> {
                { dynamicUIFragment.onAction(EditorAction.CloseEditor) }
            }

            // Example: with no button anywhere and a null backButtonAction, the press runs
            // defaultBackAction.
            screen.navigationButton == null && dynamicUIFragment.argumentsNavigationButton() == null -> {
                backButtonAction?.let { action -> { dynamicUIFragment.onAction(action) } } ?: dynamicUIFragment.defaultBackAction
            }

            else -> {
                {
                    // Each field falls back on its own, so a screen button can pair with an
                    // argument alert.
                    handleBack(
                        onBackNavigationButton = screen.navigationButton ?: dynamicUIFragment.argumentsNavigationButton(),
                        onBackDismissAlert = screen.dismissAlert ?: dynamicUIFragment.argumentsDismissAlert()
                    )
                }
            }
        }
    }

    /**
     *  Sets the callback for handling the back button press action.
     */
    fun setOnBackPressedCallback() {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCallbackAction()
            }
        }.also { backPressedCallback ->
            onBackPressedCallback = backPressedCallback
            // Tied to the view lifecycle, so it is removed when the view is destroyed; this must
            // run while the view exists.
            dynamicUIFragment.requireActivity().onBackPressedDispatcher.addCallback(
                dynamicUIFragment.viewLifecycleOwner,
                backPressedCallback
            )
        }
    }
}
