/*
 * Forwards a survey action unchanged to the view layer by wrapping it in a form view event and
 * emitting it.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class QualtricsPresentSurveyActionHandler(
    private val viewEventRepository: ViewEventRepository
) {
    operator fun invoke(
        action: Action.QualtricsPresentSurvey
    ) {
        val event = DynamicUIViewEvent.ViewEvent.OnQualtricsForm(action)
        viewEventRepository.emit(viewEvent = event)
    }
}
