/*
 * Adapts a blocking domain alert to the shared Dialog component by turning each DialogAction into
 * app actions. Confirm-with-input first reports the typed text as an input change bound to the
 * dialog, then runs the positive button's action. Plain confirm runs that action, or, if there is
 * none and retry is allowed, asks for a refresh that ignores the local cache. Cancel and dismiss
 * both report the dismissal, and cancel also runs the negative button's action; onComplete follows
 * every branch.
 */
package nl.elridex.coreui.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import nl.elridex.coreui.compose.components.Dialog
import nl.elridex.coreui.compose.components.DialogAction
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.LocalAction
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction

@Composable
fun AlertDialog(
    alert: DomainAlert.DomainBlockingAlert,
    onAction: (AnyAction) -> Unit,
    onComplete: () -> Unit,
) {
    val context = LocalContext.current

    // Keyed on every captured value, so Dialog gets a stable callback that is rebuilt only when
    // one of them changes.
    val onDialogAction = remember(alert, context, onAction, onComplete) {
        { dialogAction: DialogAction ->
            when (dialogAction) {
                is DialogAction.ConfirmWithInput -> {
                    val domainTextInput = alert.inputText
                    // If the alert has no input field, the typed text is dropped, but the positive
                    // action below still runs.
                    if (domainTextInput != null) {
                        onAction(
                            LocalAction.InputChangeAction(
                                inputId = domainTextInput.inputId,
                                newValue = dialogAction.input,
                                boundTo = LocalAction.InputValueLifeCycle.Dialog,
                            ),
                        )
                    }
                    alert.positiveButton?.action?.invoke(context)
                }
                is DialogAction.Confirm -> {
                    val positiveActionResource = alert.positiveButton?.action
                    if (positiveActionResource != null) {
                        positiveActionResource.invoke(context)
                    } else if (alert.canRetry) {
                        onAction(
                            LocalAction.Refresh(
                                cacheControl = Action.RefreshScreen.CacheControl.IgnoreLocalCache,
                            ),
                        )
                    }
                }
                is DialogAction.Cancel -> {
                    onAction(LocalAction.DialogDismissed)
                    alert.negativeButton?.action?.invoke(context)
                }
                is DialogAction.Dismiss -> {
                    onAction(LocalAction.DialogDismissed)
                }
            }
            onComplete()
        }
    }

    Dialog(
        alert = alert,
        onAction = onDialogAction,
    )
}
