/*
 * Asks the view to request notification permission by emitting an OnNotificationPermission event
 * that carries a callback. Nothing else happens until the view invokes that callback. When
 * permission is granted and the action's channel is enabled, the channel state is refreshed and
 * the wrapped action is emitted. Otherwise an alert built from the action and the alert dialog
 * messages is shown.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import nl.elridex.app.notifications.NotificationUpdateService
import nl.elridex.coreui.model.LocalAction
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.extension.toDomainAlert
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

class PermissibleNotificationActionHandler(
    private val actionRepository: ActionRepository,
    private val viewEventRepository: ViewEventRepository,
    private val notificationUpdateService: NotificationUpdateService,
    private val viewModelMessages: ViewModelMessages,
) {
    operator fun invoke(action: LocalAction.PermissibleAction.NotificationPermissibleAction) =
        viewEventRepository.emit(
            DynamicUIViewEvent.ViewEvent.OnNotificationPermission(
                permissionGranted = { isGranted ->
                    if (isGranted && notificationUpdateService.isNotificationChannelEnabled(action.channel)) {
                        // The refresh runs before the wrapped action is emitted.
                        notificationUpdateService.updateNotificationChannelState()
                        actionRepository.emit(action = action.action)
                    } else {
                        // Reached both when permission is denied and when it is granted but the
                        // channel is disabled.
                        viewEventRepository.emit(
                            DynamicUIViewEvent.ViewEvent.OnAlert(
                                alert = action.toDomainAlert(viewModelMessages.alertDialogMessages),
                            ),
                        )
                    }
                },
            ),
        )
}
