/*
 * Applies a filter change in three ordered steps. It stores the new value as ordinary input state,
 * updates the filter state with the full action, and asks the view to scroll to the top so the
 * refiltered content is shown from its start.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import nl.elridex.coreui.model.LocalAction
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository
import nl.elridex.dynamicui.core.state.filterstate.FilterStateRepository
import nl.elridex.dynamicui.core.state.inputstate.InputStateRepository

class FilterActionHandler(
    private val filterStateRepository: FilterStateRepository,
    private val inputStateRepository: InputStateRepository,
    private val viewEventRepository: ViewEventRepository,
) {

    operator fun invoke(action: LocalAction.FilterAction) {
        // Wrapping the filter value in an InputChangeAction stores it through the same input-state
        // path as typed input.
        inputStateRepository.updateInputState(LocalAction.InputChangeAction(action.inputId, action.newValue))
        filterStateRepository.updateFilterState(action)
        viewEventRepository.emit(DynamicUIViewEvent.ViewEvent.OnScrollToTop)
    }
}
