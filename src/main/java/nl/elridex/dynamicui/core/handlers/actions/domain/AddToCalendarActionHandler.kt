/*
 * Turns an add-to-calendar domain action into an intent, wraps that intent in an OnAddToCalendar
 * view event and emits it through the injected view event repository.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.utils.toAddToCalendarIntent

class AddToCalendarActionHandler(
    private val viewEventRepository: ViewEventRepository,
) {
    operator fun invoke(action: Action.AddToCalendar) {
        val absolutePayload = DynamicUIViewEvent.ViewEvent.OnAddToCalendar(action.toAddToCalendarIntent())
        viewEventRepository.emit(absolutePayload)
    }
}
