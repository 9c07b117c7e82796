/*
 * Forwards a ShowAlert action to the view layer by wrapping its alert unchanged in an OnAlert view
 * event and emitting it through the view event repository.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import nl.elridex.coreui.model.LocalAction
import nl.elridex.dynamicui.core.event.viewevent.DynamicUIViewEvent
import nl.elridex.dynamicui.core.event.viewevent.ViewEventRepository

class ShowAlertActionHandler(
    private val viewEventRepository: ViewEventRepository,
) {

    operator fun invoke(
        action: LocalAction.ShowAlert,
    ) = viewEventRepository.emit(
        viewEvent = DynamicUIViewEvent.ViewEvent.OnAlert(
            alert = action.alert,
        ),
    )
}
