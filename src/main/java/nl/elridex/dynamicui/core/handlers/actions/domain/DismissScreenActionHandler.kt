/*
 * Forwards a dismiss-screen action to the view layer, wrapping the entire action in the event so
 * every one of its fields reaches the view.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class DismissScreenActionHandler(
    private val viewEventRepository: ViewEventRepository,
) {
    operator fun invoke(action: Action.DismissScreen) {
        viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.OnDismissScreen(action))
    }
}
