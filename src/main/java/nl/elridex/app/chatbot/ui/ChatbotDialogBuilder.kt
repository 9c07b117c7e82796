/*
 * Builds the chatbot's blocking alert dialogs and renders whichever one the view model currently
 * holds. Each builder wraps the caller's callbacks into a DomainBlockingAlert with localized
 * texts, and a caller hands the result to viewModel.onAlert. ChatbotDialog then reads
 * alertDialogState and shows Dialog while it is open. It routes each user action to the matching
 * button action or dismiss callback. Only a dismiss resets the state through onDismissAlert.
 */
package nl.elridex.app.chatbot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import nl.elridex.app.R
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.compose.components.Dialog
import nl.elridex.coreui.compose.components.DialogAction
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.DomainAlertDialogButton

@Composable
fun ChatbotDialog(fragment: ChatbotFragment) {
    // The delegate reads Compose State, so this recomposes whenever onAlert or onDismissAlert
    // replaces the value.
    val alertState by fragment.viewModel.alertDialogState

    if (alertState.isOpen) {
        val alert = alertState.alert
        Dialog(
            alert = alert,
            onAction = { action ->
                try {
                    // Confirm and Cancel run the button action with the fragment's context but do
                    // not reset the alert state themselves; an alert without the matching button
                    // does nothing here.
                    when (action) {
                        is DialogAction.Confirm -> alert.positiveButton?.action?.invoke(fragment.requireContext())
                        is DialogAction.Cancel -> alert.negativeButton?.action?.invoke(fragment.requireContext())
                        is DialogAction.Dismiss -> {
                            // The alert's own dismiss callback runs before the state is reset to
                            // the closed default.
                            alert.dismissAction?.invoke()
                            fragment.viewModel.onDismissAlert()
                        }

                        is DialogAction.ConfirmWithInput -> noOp()
                    }
                } catch (e: Exception) {
                    // Anything thrown by an action is logged instead of propagating, including
                    // requireContext failing when the fragment is no longer attached.
                    ElriDexLogger.error(fragment.TAG()) { "Failed to handle dialog action: $e" }
                }
            },
        )
    }
}

/**
 * Has both buttons and a dismiss callback, and is dismissible; every callback except onConfirm
 * defaults to doing nothing.
 */
internal fun buildConfirmExitDialog(
    fragment: Fragment,
    onConfirm: () -> Unit,
    onCancel: () -> Unit = {},
    onDismiss: () -> Unit = {},
): DomainAlert.DomainBlockingAlert {
    return DomainAlert.DomainBlockingAlert(
        title = fragment.getString(R.string.confirm_exit_title),
        description = fragment.getString(R.string.confirm_exit_description),
        false,
        positiveButton = DomainAlertDialogButton(
            title = fragment.getString(R.string.confirm_exit_confirm),
            action = { onConfirm() },
        ),
        negativeButton = DomainAlertDialogButton(
            title = fragment.getString(R.string.confirm_exit_cancel),
            action = { onCancel() },
        ),
        dismissAction = { onDismiss() },
        dismissible = true,
    )
}

/**
 * Has only a confirm button and no dismiss action, and is not dismissible, so a Cancel action
 * finds no button and does nothing.
 */
internal fun buildChatSessionExpiredDialog(
    fragment: Fragment,
    onConfirm: () -> Unit,
): DomainAlert.DomainBlockingAlert {
    return DomainAlert.DomainBlockingAlert(
        title = fragment.getString(R.string.session_expired_title),
        description = fragment.getString(R.string.session_expired_description),
        false,
        positiveButton = DomainAlertDialogButton(
            title = fragment.getString(R.string.confirm),
            action = { onConfirm() },
        ),
        dismissible = false,
    )
}

/**
 * Has two buttons but no dismiss action, and is not dismissible.
 */
internal fun buildShouldSwitchChatFlowDialog(
    fragment: Fragment,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
): DomainAlert.DomainBlockingAlert {
    return DomainAlert.DomainBlockingAlert(
        title = fragment.getString(R.string.switch_chat_flow_title),
        description = fragment.getString(R.string.switch_chat_flow_description),
        false,
        positiveButton = DomainAlertDialogButton(
            title = fragment.getString(R.string.switch_chat_flow_confirm),
            action = { onConfirm() },
        ),
        negativeButton = DomainAlertDialogButton(
            title = fragment.getString(R.string.switch_chat_flow_cancel),
            action = { onCancel() },
        ),
        dismissible = false,
    )
}
