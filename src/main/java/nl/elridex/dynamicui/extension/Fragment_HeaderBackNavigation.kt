/*
 * Resolves what the header back button does on a dynamic UI screen. The screen-level button and
 * alert override the header's. The chosen button type then selects default back handling, a
 * dismiss with an optional confirmation alert, or a pop that replaces the screen with an embedded
 * one.
 */
package nl.elridex.dynamicui.extension

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import nl.elridex.app.extensions.defaultBackAction
import nl.elridex.app.extensions.clearBackQueue
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.model.LocalAction
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.DismissAlert
import nl.elridex.domain.model.NavigationButton

internal fun Fragment.handleHeaderBackPress(
    headerButton: NavigationButton?,
    headerAlert: DismissAlert?,
    screenBackButton: NavigationButton?,
    screenBackAlert: DismissAlert?,
    onAction: (AnyAction) -> Unit,
) {
    // Screen-level back settings take precedence over the header's
    val backAlert = screenBackAlert ?: headerAlert
    val handleButton = screenBackButton ?: headerButton

    // Missing, unknown and Auto buttons all fall back to the app's default back behaviour.
    when (handleButton) {
        null,
        is NavigationButton.UnknownNavigationButton,
        is NavigationButton.Auto,
        -> defaultBackAction()
        is NavigationButton.Dismiss -> {
            // With an alert model, the dismiss waits for the user's choice: confirming dismisses,
            // while continuing does nothing and keeps the screen.
            if (backAlert is DismissAlert.AlertModel) {
                val alertModel = backAlert.toDomainAlert(
                    positiveButtonAction = { performScreenDismiss(handleButton.style) },
                    negativeButtonAction = { noOp() },
                )
                onAction(LocalAction.ShowAlert(alertModel))
            } else {
                performScreenDismiss(handleButton.style)
            }
        }
        is NavigationButton.Pop -> {
            // The back stack is cleared before the replacement is requested, so the new screen is
            // not stacked on the old entries.
            findNavController().clearBackQueue()
            val action = Action.ReplaceScreenEmbedded(
                screen = handleButton.screen,
                reference = handleButton.reference,
            )
            onAction(action)
        }
    }
}
