/*
 * Turns a complete-flow action into an OnCompleteFlow view event carrying the action's nested
 * follow-up action, and emits it through the view event repository.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class CompleteFlowActionHandler(
    private val viewEventRepository: ViewEventRepository,
) {
    operator fun invoke(action: Action.CompleteFlow) {
        viewEventRepository.emit(
            viewEvent = DynamicUIViewEvent.ViewEvent.OnCompleteFlow(afterCompleteFlowAction = action.action),
        )
    }
}
