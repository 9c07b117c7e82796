/*
 * Builds a domain alert from a present-alert action and emits it to the view synchronously,
 * without a coroutine. The alert gets the view model's dialog messages and a handler that sends
 * follow-up actions back through the action repository.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.extension.toDomainAlert
import nl.elridex.dynamicui.viewmodel.ViewModelMessages

class PresentAlertActionHandler(
    private val viewModelMessages: ViewModelMessages,
    private val viewEventRepository: ViewEventRepository,
    private val actionRepository: ActionRepository,
) {
    operator fun invoke(action: Action.PresentAlert) {
        val alert = action.toDomainAlert(
            alertDialogMessages = viewModelMessages.alertDialogMessages,
            actionHandler = actionRepository::emit,
        )
        val viewEvent = DynamicUIViewEvent.ViewEvent.OnAlert(alert = alert)
        viewEventRepository.emit(viewEvent)
    }
}
