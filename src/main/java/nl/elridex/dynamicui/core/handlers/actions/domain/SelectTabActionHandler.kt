/*
 * Turns a select-tab action into a view event: invoking the handler emits OnSelectTab, which
 * carries the whole action, and touches no other state.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class SelectTabActionHandler(
    private val viewEventRepository: ViewEventRepository,
) {
    operator fun invoke(action: Action.SelectTab) {
        viewEventRepository.emit(
            DynamicUIViewEvent.ViewEvent.OnSelectTab(action),
        )
    }
}
