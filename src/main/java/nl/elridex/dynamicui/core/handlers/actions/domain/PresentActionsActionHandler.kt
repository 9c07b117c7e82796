/*
 * Forwards a present-actions action to the view as an event carrying its title, message and
 * buttons, emitted from a coroutine on the injected scope.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class PresentActionsActionHandler(
    private val coroutineScope: CoroutineScope,
    private val viewEventRepository: ViewEventRepository,
) {
    operator fun invoke(action: Action.PresentActions) {
        // Unlike the open-web and chat handlers, this launch names a main dispatcher, so the emit
        // runs there rather than on the scope's own dispatcher.
        coroutineScope.launch(ElriDexDispatchers.Main.immediate) {
            viewEventRepository.emit(
                viewEvent = DynamicUIViewEvent.ViewEvent.OnPresentActions(
                    title = action.title,
                    message = action.message,
                    buttons = action.actionButtons,
                ),
            )
        }
    }
}
