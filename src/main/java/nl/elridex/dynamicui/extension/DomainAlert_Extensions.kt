/*
 * Builds the blocking alert dialog models used by the dynamic UI from three sources: a
 * notification permission request, a server-sent PresentAlert action and a dismiss confirmation.
 * Each mapper takes its titles from the passed AlertDialogMessages or from the source model.
 * Button behaviour is wrapped in lambdas that run only when the button is pressed.
 */
package nl.elridex.dynamicui.extension

import nl.elridex.app.utils.SettingsUtils
import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.coreui.model.AlertDialogMessages
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.DomainAlertDialogButton
import nl.elridex.coreui.model.LocalAction
import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.DismissAlert

/**
 * Asks the user to turn on notifications in system settings. The title depends on the channel and
 * the body is shared. Only the positive button carries an action, which opens the notification
 * settings intent using the activity context given at click time.
 */
internal fun LocalAction.PermissibleAction.NotificationPermissibleAction.toDomainAlert(
    alertDialogMessages: AlertDialogMessages,
): DomainAlert.DomainBlockingAlert {
    return DomainAlert.DomainBlockingAlert(
        title = when (channel) {
            ElriDexNotificationChannel.MYMAIL -> alertDialogMessages.myMailToSettingsTitle
            ElriDexNotificationChannel.SHIPMENTS -> alertDialogMessages.shipmentToSettingsTitle
        },
        description = alertDialogMessages.toSettingsBody,
        false,
        positiveButton = DomainAlertDialogButton(
            title = alertDialogMessages.buttonToSettings,
            action = { activityContext ->
                activityContext.startActivity(SettingsUtils().getNotificationSettingsIntent(activityContext))
            },
        ),
        negativeButton = DomainAlertDialogButton(
            title = alertDialogMessages.buttonClose,
        ),
    )
}

/**
 * Button actions are forwarded to actionHandler when pressed, and a button whose action is null
 * sends nothing.
 */
internal fun Action.PresentAlert.toDomainAlert(
    alertDialogMessages: AlertDialogMessages,
    actionHandler: (AnyAction) -> Unit,
): DomainAlert.DomainBlockingAlert {
    // With a title, the message becomes the description; without one, the message is used as the
    // title and the description is null. For example, title = null and message = "Saved" gives the
    // title "Saved" and no body.
    return DomainAlert.DomainBlockingAlert(
        title = this.title ?: this.message,
        description = if (this.title != null) this.message else null,
        false,
        inputText = this.inputText,
        image = this.image?.toDomainImage(),
        positiveButton = this.confirmButton?.let { button ->
            DomainAlertDialogButton(
                title = button.title,
                action = { button.action?.let { actionHandler(it) } },
            )
        }
            ?: getOptionalDefaultButton(this, alertDialogMessages),
        negativeButton = this.cancelButton?.let { button ->
            DomainAlertDialogButton(
                title = button.title,
                action = { button.action?.let { actionHandler(it) } },
            )
        },
    )
}

/**
 * Supplies a Close button only when the alert defines neither button, so the dialog is not left
 * without buttons. If only a cancel button exists, the positive button stays null.
 */
private fun getOptionalDefaultButton(
    presentAlert: Action.PresentAlert,
    alertDialogMessages: AlertDialogMessages,
) = if (presentAlert.confirmButton == null && presentAlert.cancelButton == null) {
    DomainAlertDialogButton(alertDialogMessages.buttonClose)
} else {
    null
}

/**
 * The dismiss button maps to the positive button and the continue button to the negative one, so
 * positiveButtonAction is the choice that leaves the screen.
 */
internal fun DismissAlert.AlertModel.toDomainAlert(
    positiveButtonAction: () -> Unit,
    negativeButtonAction: () -> Unit,
): DomainAlert.DomainBlockingAlert =
    DomainAlert.DomainBlockingAlert(
        title = this.title,
        description = this.description,
        false,
        positiveButton = DomainAlertDialogButton(
            title = this.dismissButtonTitle,
            action = { positiveButtonAction() },
        ),
        negativeButton = DomainAlertDialogButton(
            title = this.continueButtonTitle,
            action = { negativeButtonAction() },
        ),
    )
