/*
 * Shows a blocking alert as a dialog and turns each dialog result into alert button actions and
 * screen actions for the caller. Confirming with input first reports the typed text as an input
 * change tied to the alert's input id, then runs the positive button. Every branch ends by calling
 * onComplete, so the caller can reset its alert state.
 */
package nl.elridex.dynamicui.builder

import androidx.compose.runtime.Composable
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
    onAction: (action: AnyAction) -> Unit,
    onComplete: () -> Unit,
) {
    val context = LocalContext.current
    Dialog(
        state = alert,
        onComplete = { action ->
            when (action) {
                is DialogAction.ConfirmWithInput -> {
                    // When the alert has no input field, the typed text is dropped, but the
                    // positive button still runs.
                    alert.inputText?.let {
                        onAction(
                            LocalAction.InputChangeAction(
                                it.inputId,
                                action.input,
                                LocalAction.InputValueLifeCycle.Dialog,
                            ),
                        )
                    }
                    alert.positiveButton?.action?.invoke(context)
                }
                is DialogAction.Confirm -> {
                    // If there is no positive button, or it has no action, a retryable alert asks
                    // for a refresh that ignores the local cache; otherwise nothing happens.
                    alert.positiveButton?.action?.invoke(context)
                        ?: if (alert.canRetry) onAction(LocalAction.Refresh(Action.RefreshScreen.CacheControl.IgnoreLocalCache)) else Unit
                }
                is DialogAction.Cancel -> {
                    // Cancel reports the dismissal before running the negative button's action.
                    onAction(LocalAction.DialogDismissed)
                    alert.negativeButton?.action?.invoke(context)
                }
                is DialogAction.Dismiss -> onAction(LocalAction.DialogDismissed)
            }
            // when action completed, state can be reset
            onComplete()
        },
    )
}
