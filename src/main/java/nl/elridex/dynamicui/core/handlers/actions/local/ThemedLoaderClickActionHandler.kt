/*
 * Reacts to a ThemedLoaderClickAction by emitting the OnLaunchPakketGame view event, without
 * reading anything from the action itself.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import nl.elridex.coreui.model.LocalAction
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class ThemedLoaderClickActionHandler(
    private val viewEventRepository: ViewEventRepository,
) {

    operator fun invoke(
        action: LocalAction.ThemedLoaderClickAction,
    ) = viewEventRepository.emit(
        viewEvent = DynamicUIViewEvent.ViewEvent.OnLaunchPakketGame,
    )
}
